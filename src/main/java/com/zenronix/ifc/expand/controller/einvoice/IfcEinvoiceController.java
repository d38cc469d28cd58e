/*
 * Exposes nine POST endpoints under /demo/ifc/einvoice that pass JSON request bodies to
 * electronic-invoice services. The endpoints cover issuing normal and red invoices, querying issue
 * results, incremental results and invoice lists, generating one or a batch of user operation
 * serial numbers, mailing results, and sending SMS commands over HTTP. Spring's @RequestBody binds
 * each body to its request BO, and the matching service does all the work. The service's return
 * value goes back unchanged as the response body. The controller keeps no state beyond the final
 * service references set in the constructor, so the endpoints need no call order.
 */
package com.zenronix.ifc.expand.controller.einvoice;

import com.zenronix.ifc.expand.einvoice.IfcEinvoiceCallHttpSendMessageService;
import com.zenronix.ifc.expand.einvoice.IfcEinvoiceSendMailIntfService;
import com.zenronix.ifc.expand.einvoice.IfcEinvoiceSerialnoGenerateBatchIntfService;
import com.zenronix.ifc.expand.einvoice.IfcEinvoiceSerialnoGenerateIntfService;
import com.zenronix.ifc.expand.einvoice.IfcGetEinvoiceApplyIntfService;
import com.zenronix.ifc.expand.einvoice.IfcGetEinvoiceCreateResultIntfService;
import com.zenronix.ifc.expand.einvoice.IfcGetIncrementEinvoiceCreateResultIntfService;
import com.zenronix.ifc.expand.einvoice.IfcReqCreateEinvoiceIntfService;
import com.zenronix.ifc.expand.einvoice.IfcReqCreateRedEinvoiceIntfService;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceCallHttpSendMessageReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSendMailReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSerialnoGenerateBatchReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSerialnoGenerateReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcGetEinvoiceApplyReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcGetEinvoiceCreateResultReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcGetIncrementEinvoiceCreateResultReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcReqCreateEinvoiceReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcReqCreateRedEinvoiceReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 电子发票测试
 *
 */
@RestController
@RequestMapping("/demo/ifc/einvoice")
public class IfcEinvoiceController {

  /**
   * One final reference per endpoint; each is assigned only in the constructor, never changes
   * afterwards and is shared by all requests.
   */
  private final IfcReqCreateEinvoiceIntfService reqCreateEinvoiceService;
  private final IfcGetEinvoiceCreateResultIntfService getEinvoiceCreateResultService;
  private final IfcGetIncrementEinvoiceCreateResultIntfService getIncrementEinvoiceCreateResultService;
  private final IfcGetEinvoiceApplyIntfService getEinvoiceApplyService;
  private final IfcEinvoiceSerialnoGenerateIntfService einvoiceSerialnoGenerateService;
  private final IfcEinvoiceSerialnoGenerateBatchIntfService einvoiceSerialnoGenerateBatchService;
  private final IfcReqCreateRedEinvoiceIntfService reqCreateRedEinvoiceService;
  private final IfcEinvoiceSendMailIntfService einvoiceSendMailIntfService;
  private final IfcEinvoiceCallHttpSendMessageService einvoiceCallHttpSendMessageService;

  /**
   * Receives all nine services as constructor arguments and does no null checks, so a null
   * argument would only show up as a NullPointerException when its endpoint is called.
   */
  public IfcEinvoiceController(IfcReqCreateEinvoiceIntfService reqCreateEinvoiceService,
      IfcGetEinvoiceCreateResultIntfService getEinvoiceCreateResultService,
      IfcGetIncrementEinvoiceCreateResultIntfService getIncrementEinvoiceCreateResultService,
      IfcGetEinvoiceApplyIntfService getEinvoiceApplyService,
      IfcEinvoiceSerialnoGenerateIntfService einvoiceSerialnoGenerateService,
      IfcEinvoiceSerialnoGenerateBatchIntfService einvoiceSerialnoGenerateBatchService,
      IfcReqCreateRedEinvoiceIntfService reqCreateRedEinvoiceService,
      IfcEinvoiceSendMailIntfService einvoiceSendMailIntfService, IfcEinvoiceCallHttpSendMessageService einvoiceCallHttpSendMessageService) {
    this.reqCreateEinvoiceService = reqCreateEinvoiceService;
    this.getEinvoiceCreateResultService = getEinvoiceCreateResultService;
    this.getIncrementEinvoiceCreateResultService = getIncrementEinvoiceCreateResultService;
    this.getEinvoiceApplyService = getEinvoiceApplyService;
    this.einvoiceSerialnoGenerateService = einvoiceSerialnoGenerateService;
    this.einvoiceSerialnoGenerateBatchService = einvoiceSerialnoGenerateBatchService;
    this.reqCreateRedEinvoiceService = reqCreateRedEinvoiceService;
    this.einvoiceSendMailIntfService = einvoiceSendMailIntfService;
    this.einvoiceCallHttpSendMessageService = einvoiceCallHttpSendMessageService;
  }

  /**
   * 请求电子发票池开票能力
   *
   * @param reqBo 开票请求报文BO
   * @return 开票信息BO列表(开票成功、开票失败)
   */
  @PostMapping("/reqCreateEinvoice")
  public Object reqCreateEinvoice(@RequestBody IfcReqCreateEinvoiceReqBO reqBo) {
    // The declared type is Object, so whatever the service returns is handed to Spring's message
    // conversion without being wrapped or checked here.
    return reqCreateEinvoiceService.requestToCreateEinvoice(reqBo);
  }

  /**
   * 获取电子发票开票结果能力
   *
   * @param reqBo 查询发票请求报文BO
   * @return 发票结果BO列表
   */
  @PostMapping("/getEinvoiceCreateResult")
  public Object getEinvoiceCreateResult(
      @RequestBody IfcGetEinvoiceCreateResultReqBO reqBo) {
    // The controller does no validation of reqBo, so any field checks must live in the service.
    return getEinvoiceCreateResultService.getEinvoiceCreateResult(reqBo);
  }

  /**
   * 获取手机号关联E账户下的增量发票开票结果能力
   *
   * @param reqBo 查询增量发票请求报文BO
   * @return 开票结果BO列表
   */
  @PostMapping("/getIncrementEinvoiceCreateResult")
  public Object getIncrementEinvoiceCreateResult(
      @RequestBody IfcGetIncrementEinvoiceCreateResultReqBO reqBo) {
    // Pure delegation: the request BO reaches the service exactly as Spring bound it from the JSON
    // body.
    return getIncrementEinvoiceCreateResultService.getIncrementEinvoiceCreateResult(reqBo);
  }

  /**
   * 获取手机关联E账户下的发票列表能力
   *
   * @param reqBo 获取发票记录请求BO
   * @return 获取电子发票记录BO
   */
  @PostMapping("/getEinvoiceApply")
  public Object getEinvoiceApply(@RequestBody IfcGetEinvoiceApplyReqBO reqBo) {
    // Same pass-through as the other query endpoints, with no paging or filtering added here.
    return getEinvoiceApplyService.getEinvoiceApply(reqBo);
  }

  /**
   * 产生用户操作流水能力
   *
   * @param reqBo E账户产生流水请求报文BO
   * @return 账户对应用户的最新用户请求序列号列表
   */
  @PostMapping("/generateEinvoiceSerialno")
  public Object generateEinvoiceSerialno(@RequestBody IfcEinvoiceSerialnoGenerateReqBO reqBo) {
    // Single-request variant; the batch endpoint below uses its own BO type and a separate service
    // rather than looping over this one.
    return einvoiceSerialnoGenerateService.generateEinvoiceSerialno(reqBo);
  }

  /**
   * 产生用户操作流水批量处理能力
   *
   * @param reqBo E账户产生批量流水请求报文BO
   * @return 账户对应用户的最新用户请求序列号列表
   */
  @PostMapping("/generateBatchEinvoiceSerialno")
  public Object generateBatchEinvoiceSerialno(
      @RequestBody IfcEinvoiceSerialnoGenerateBatchReqBO reqBo) {
    // Batch requests go straight to the batch service, so splitting or size limits, if any, are
    // handled there.
    return einvoiceSerialnoGenerateBatchService.generateBatchEinvoiceSerialno(reqBo);
  }

  /**
   * 请求电子发票池开红票能力
   *
   * @param reqBo 开票请求报文BO
   * @return 开票信息BO列表(开票成功、开票失败)
   */
  @PostMapping("/reqCreateRedEinvoice")
  public Object reqCreateRedEinvoice(@RequestBody IfcReqCreateRedEinvoiceReqBO reqBo) {
    // Red invoices use a service and BO separate from normal issuing, although both endpoints have
    // the same shape.
    return reqCreateRedEinvoiceService.requestToCreateRedEinvoice(reqBo);
  }

  /**
   * 开票结果邮件通知能力
   *
   * @param reqBO 开票结果邮件通知请求BO
   * @return 通用响应对象
   */
  @PostMapping("/sendMail")
  public Object sendMail(@RequestBody IfcEinvoiceSendMailReqBO reqBO) {
    // The parameter is named reqBO, unlike the other endpoints' reqBo; this has no effect because
    // @RequestBody binds by type.
    return einvoiceSendMailIntfService.sendMail(reqBO);
  }

  /**
   * 调用http发送指令至指定短信中心的能力
   *
   * @param reqBo 请求报文BO
   * @return 响应BO
   */
  @PostMapping("/sendMessage")
  public Object sendMessage(@RequestBody IfcEinvoiceCallHttpSendMessageReqBO reqBo) {
    // The path /sendMessage maps to the service method callHttpSendMessage, so search for either
    // name when tracing calls.
    return einvoiceCallHttpSendMessageService.callHttpSendMessage(reqBo);
  }

}
