/*
 * Fetches invoice creation results from the Taobao e-invoice API and converts them into the
 * service's own response object. getEinvoiceCreateResult validates the request, builds the
 * platform request, calls the shared Taobao client with its session key, and hands the reply to
 * buildRspParams. Validation errors and ApiExceptions produce a response with an empty result list
 * and error codes instead of an exception. Each platform result and its items are copied field by
 * field into local BOs.
 */
package com.zenronix.ifc.expand.einvoice.impl;

import com.alibaba.fastjson.JSON;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.request.AlibabaEinvoiceCreateResultGetRequest;
import com.taobao.api.response.AlibabaEinvoiceCreateResultGetResponse;
import com.zenronix.ifc.expand.einvoice.IfcGetEinvoiceCreateResultIntfService;
import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceTaoBaoClient;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceItemBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceResultBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcGetEinvoiceCreateResultReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcGetEinvoiceCreateResultRspBO;
import com.zenronix.ifc.expand.einvoice.constants.IfcEinvoiceRspConstants;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/********************************************************
* @Description: 获取开票结果服务
*********************************************************/
@Service("ifcGetEinvoiceCreateResultService")
public class IfcGetEinvoiceCreateResultIntfServiceImpl implements IfcGetEinvoiceCreateResultIntfService {

    private static final Logger LOGGER = LoggerFactory.getLogger(IfcGetEinvoiceCreateResultIntfServiceImpl.class);

    @Override
    public IfcGetEinvoiceCreateResultRspBO getEinvoiceCreateResult(IfcGetEinvoiceCreateResultReqBO reqBo) {
        // The input is logged as JSON before validation, so a null request logs as null and is
        // then rejected by validateArg.
        LOGGER.debug("获取开票结果服务入参：{}",JSON.toJSONString(reqBo));
        IfcGetEinvoiceCreateResultRspBO rspBo = new IfcGetEinvoiceCreateResultRspBO();
        String validateArgStr = validateArg(reqBo);
        // A non-blank message from validateArg means invalid input; each of the code/message pairs
        // gets the parameter-error constant and that message.
        if(StringUtils.hasText(validateArgStr)){
            rspBo.setInvoiceResultList(new ArrayList<>());
            rspBo.setCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setMsg(validateArgStr);
            rspBo.setSubCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setSubMsg(validateArgStr);

            rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setRespDesc(validateArgStr);
            return rspBo;
        }

        // The client and session key are taken from the shared helper and must be passed together
        // to execute.
        DefaultTaobaoClient client = IfcEinvoiceTaoBaoClient.getInstance();
        String sessionKey = IfcEinvoiceTaoBaoClient.getSessionKey();

        AlibabaEinvoiceCreateResultGetRequest req = buildReqParams(reqBo);

        LOGGER.debug("组装后调用taobao获取开票结果服务入参：{}",JSON.toJSONString(req));

        AlibabaEinvoiceCreateResultGetResponse rsp;

        try {
            rsp = client.execute(req, sessionKey);

            // The body is logged before checkResponse, so the reply appears in the debug log even
            // when the check then fails.
            LOGGER.debug("调用taobao获取开票结果服务响应出参：{}",rsp.getBody());
            // Being inside the try, an ApiException from checkResponse is handled exactly like one
            // from execute.
            IfcEinvoiceTaoBaoClient.checkResponse(rsp);


        } catch (ApiException e) {
            // An empty result list is set so callers get a non-null list on the error path.
            rspBo.setInvoiceResultList(new ArrayList<>());
            rspBo.setCode(e.getErrCode());
            rspBo.setMsg(e.getErrMsg());
            rspBo.setSubCode(e.getSubErrCode());
            rspBo.setSubMsg(e.getSubErrMsg());

            // respCode uses the local third-service-error constant, while code and subCode keep
            // the platform's own error codes.
            rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_CALL_THIRD_SERVICE_ERROR);
            rspBo.setRespDesc(e.getSubErrMsg());
            return rspBo;
        }

        // Reached only when neither execute nor checkResponse threw an ApiException.
        return buildRspParams(rspBo,rsp);
    }

    /**
     * Fills the supplied rspBo; a null reply or an empty result list yields an empty, non-null
     * invoiceResultList plus a success code.
     */
    private IfcGetEinvoiceCreateResultRspBO buildRspParams(IfcGetEinvoiceCreateResultRspBO rspBo,AlibabaEinvoiceCreateResultGetResponse rsp) {
        List<IfcEinvoiceResultBO> einvoiceResultList = new ArrayList<>();
        // Both the null reply and the empty list are guarded here, so either one skips the loop
        // without error.
        if(null!=rsp&&!CollectionUtils.isEmpty(rsp.getInvoiceResultList())){
            for (AlibabaEinvoiceCreateResultGetResponse.InvoiceResult invoiceResult:rsp.getInvoiceResultList()) {
                IfcEinvoiceResultBO einvoiceResult = new IfcEinvoiceResultBO();
                einvoiceResult.setInvoiceDate(invoiceResult.getInvoiceDate());
                einvoiceResult.setPlatformCode(invoiceResult.getPlatformCode());
                einvoiceResult.setStatus(invoiceResult.getStatus());
                einvoiceResult.setFilePath(invoiceResult.getFilePath());
                einvoiceResult.setInvoiceAmount(invoiceResult.getInvoiceAmount());
                einvoiceResult.setCiphertext(invoiceResult.getCiphertext());
                einvoiceResult.setErpTid(invoiceResult.getErpTid());
                einvoiceResult.setFileDataType(invoiceResult.getFileDataType());
                einvoiceResult.setInvoiceNo(invoiceResult.getInvoiceNo());
                einvoiceResult.setSerialNo(invoiceResult.getSerialNo());
                einvoiceResult.setAntiFakeCode(invoiceResult.getAntiFakeCode());
                einvoiceResult.setDeviceNo(invoiceResult.getDeviceNo());
                einvoiceResult.setInvoiceCode(invoiceResult.getInvoiceCode());
                einvoiceResult.setPlatformTid(invoiceResult.getPlatformTid());
                einvoiceResult.setBizErrorMsg(invoiceResult.getBizErrorMsg());
                einvoiceResult.setBizErrorCode(invoiceResult.getBizErrorCode());
                einvoiceResult.setInvoiceType(invoiceResult.getInvoiceType());
                einvoiceResult.setInvoiceKind(invoiceResult.getInvoiceKind());
                einvoiceResult.setNormalInvoiceCode(invoiceResult.getNormalInvoiceCode());
                einvoiceResult.setNormalInvoiceNo(invoiceResult.getNormalInvoiceNo());
                einvoiceResult.setPayeeOperator(invoiceResult.getPayeeOperator());
                einvoiceResult.setPayeeReceiver(invoiceResult.getPayeeReceiver());
                einvoiceResult.setPayeeChecker(invoiceResult.getPayeeChecker());
                einvoiceResult.setPayerName(invoiceResult.getPayerName());
                einvoiceResult.setPayerRegisterNo(invoiceResult.getPayerRegisterNo());
                einvoiceResult.setPayerPhone(invoiceResult.getPayerPhone());
                einvoiceResult.setPayerAddress(invoiceResult.getPayerAddress());
                einvoiceResult.setPayerBankaccount(invoiceResult.getPayerBankaccount());
                einvoiceResult.setPayeeRegisterNo(invoiceResult.getPayeeRegisterNo());
                einvoiceResult.setInvoiceTime(invoiceResult.getInvoiceTime());
                // Unlike the apply service, setInvoiceItems is called only when the platform sent
                // items, so a result without items keeps whatever the BO starts with.
                if(!CollectionUtils.isEmpty(invoiceResult.getInvoiceItems())){
                    List<IfcEinvoiceItemBO> einvoiceItemList = new ArrayList<>();
                    for (AlibabaEinvoiceCreateResultGetResponse.InvoiceItem invoiceItem:invoiceResult.getInvoiceItems()) {
                        IfcEinvoiceItemBO einvoiceItem = new IfcEinvoiceItemBO();
                        einvoiceItem.setItemName(invoiceItem.getItemName());
                        einvoiceItem.setItemNo(invoiceItem.getItemNo());
                        einvoiceItem.setPrice(invoiceItem.getPrice());
                        einvoiceItem.setQuantity(invoiceItem.getQuantity());
                        einvoiceItem.setRowType(invoiceItem.getRowType());
                        einvoiceItem.setSpecification(invoiceItem.getSpecification());
                        einvoiceItem.setSumPrice(invoiceItem.getSumPrice());
                        einvoiceItem.setTax(invoiceItem.getTax());
                        einvoiceItem.setTaxRate(invoiceItem.getTaxRate());
                        einvoiceItem.setUnit(invoiceItem.getUnit());
                        einvoiceItem.setAmount(invoiceItem.getAmount());
                        einvoiceItem.setZeroRateFlag(invoiceItem.getZeroRateFlag());
                        einvoiceItem.setOuterId(invoiceItem.getOuterId());

                        einvoiceItem.setBizOrderId(invoiceItem.getBizOrderId());
                        // isPostFeeRow receives the same rowType value as set above, without
                        // conversion.
                        einvoiceItem.setIsPostFeeRow(invoiceItem.getRowType());

                        einvoiceItemList.add(einvoiceItem);
                    }

                    einvoiceResult.setInvoiceItems(einvoiceItemList);
                }


                einvoiceResultList.add(einvoiceResult);
            }
        }

        rspBo.setInvoiceResultList(einvoiceResultList);
        // requestId is copied from the reply; a null reply leaves it null.
        rspBo.setRequestId(null==rsp?null:rsp.getRequestId());

        //公共部分
        rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_SUCCESS);
        // Success code and description are set whenever mapping completes, regardless of
        // per-result bizErrorCode values copied above.
        rspBo.setRespDesc(IfcEinvoiceRspConstants.RSP_DESC_SUCCESS);
        return rspBo;
    }

    /**
     * All five lookup fields are forwarded as given, including blank ones, so the platform
     * receives whichever identifier group the caller filled.
     */
    private AlibabaEinvoiceCreateResultGetRequest buildReqParams(IfcGetEinvoiceCreateResultReqBO reqBo) {
        AlibabaEinvoiceCreateResultGetRequest req = new AlibabaEinvoiceCreateResultGetRequest();

        req.setOutShopName(reqBo.getOutShopName());
        req.setPayeeRegisterNo(reqBo.getPayeeRegisterNo());
        req.setPlatformCode(reqBo.getPlatformCode());
        req.setPlatformTid(reqBo.getPlatformTid());
        req.setSerialNo(reqBo.getSerialNo());

        return req;
    }

    /**
     * Requires payeeRegisterNo plus either serialNo or both platformCode and platformTid.
     */
    private String validateArg(IfcGetEinvoiceCreateResultReqBO reqBo) {
        if(null == reqBo){
            return "入参对象[reqBo]不能为空";
        }
        if(!StringUtils.hasText(reqBo.getPayeeRegisterNo())){
            return "收款方税务登记证号[payeeRegisterNo]不能为空";
        }
        // Example: serialNo blank, platformCode "P", platformTid blank makes flag true and the
        // request is rejected; serialNo "S1" with both others blank makes flag false and it
        // passes.
        boolean flag = !StringUtils.hasText(reqBo.getSerialNo())&&
                (!StringUtils.hasText(reqBo.getPlatformCode())||
                        !StringUtils.hasText(reqBo.getPlatformTid()));
        // The message tells the caller that serialNo has higher priority, but both groups are
        // still sent to the platform when present.
        if(flag){
            return "流水号(serialNo)和电商平台代码、电商订单号(platformCode,platformTid)必须填写其中一组,serialNo优先级更高";
        }
        return null;
    }
}
