/*
 * Fetches e-invoice issuing results that changed within a modification time window for one payee
 * tax number from the Taobao open platform, and maps them into this module's own response object.
 * The public method validates and normalises the request, builds the platform request, executes it
 * with the shared client and session key, then converts the returned list. A validation failure or
 * an ApiException ends the call early with an empty list, a zero total and an error code.
 * validateArg rewrites the request's paging fields in place before buildReqParams reads them, so
 * that order of calls matters.
 */
package com.zenronix.ifc.expand.einvoice.impl;

import com.alibaba.fastjson.JSON;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.domain.InvoiceResult;
import com.taobao.api.request.AlibabaEinvoiceCreateResultsIncrementGetRequest;
import com.taobao.api.response.AlibabaEinvoiceCreateResultsIncrementGetResponse;
import com.zenronix.ifc.expand.einvoice.IfcGetIncrementEinvoiceCreateResultIntfService;
import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceTaoBaoClient;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceIncrementResultBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcGetIncrementEinvoiceCreateResultReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcGetIncrementEinvoiceCreateResultRspBO;
import com.zenronix.ifc.expand.einvoice.constants.IfcEinvoiceRspConstants;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 获取增量开票结果接口实现
 */
@Service("ifcGetIncrementEinvoiceCreateResultService")
public class IfcGetIncrementEinvoiceCreateResultIntfServiceImpl implements IfcGetIncrementEinvoiceCreateResultIntfService {

    private static final Logger LOGGER = LoggerFactory.getLogger(IfcGetIncrementEinvoiceCreateResultIntfServiceImpl.class);

    /**
     * Upper bound for pageSize; validateArg clamps larger values, so a requested 500 is sent as
     * 200.
     */
    private static final Long MAX_PAGE_SIZE = 200L;

    @Override
    public IfcGetIncrementEinvoiceCreateResultRspBO getIncrementEinvoiceCreateResult(IfcGetIncrementEinvoiceCreateResultReqBO reqBo) {
        LOGGER.debug("获取增量开票结果服务入参：{}", JSON.toJSONString(reqBo));
        IfcGetIncrementEinvoiceCreateResultRspBO rspBo = new IfcGetIncrementEinvoiceCreateResultRspBO();
        // This must run before buildReqParams because it corrects pageNo and pageSize on reqBo
        // itself; any non-blank message means the request is rejected.
        String validateArgStr = validateArg(reqBo);
        if(StringUtils.hasText(validateArgStr)) {
            // Parameter errors fill all three code/message pairs with the same constant and text,
            // and still return a non-null empty list, so callers can read whichever pair they use.
            rspBo.setInvoiceResultList(new ArrayList<>());
            rspBo.setTotalCount(0L);
            rspBo.setCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setMsg(validateArgStr);
            rspBo.setSubCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setSubMsg(validateArgStr);
            rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setRespDesc(validateArgStr);
            return rspBo;
        }
        // The client and session key come from static accessors on IfcEinvoiceTaoBaoClient rather
        // than from this bean.
        DefaultTaobaoClient client = IfcEinvoiceTaoBaoClient.getInstance();
        String sessionKey = IfcEinvoiceTaoBaoClient.getSessionKey();
        AlibabaEinvoiceCreateResultsIncrementGetRequest req = buildReqParams(reqBo);
        LOGGER.debug("组装后调用taobao增量开票结果获取服务入参：{}", JSON.toJSONString(req));
        AlibabaEinvoiceCreateResultsIncrementGetResponse rsp;
        try {
            // An ApiException raised anywhere in this block, by the call or by the response check,
            // falls to the catch below, so buildRspParams only sees responses that got past
            // checkResponse.
            rsp = client.execute(req, sessionKey);
            LOGGER.debug("调用taobao增量开票结果获取服务响应出参：{}", rsp.getBody());
            IfcEinvoiceTaoBaoClient.checkResponse(rsp);
        } catch (ApiException e) {
            rspBo.setInvoiceResultList(new ArrayList<>());
            rspBo.setTotalCount(0L);
            // Platform error and sub-error codes are passed through unchanged, while respCode
            // marks the case as a third-party call failure and respDesc carries the sub-error
            // message.
            rspBo.setCode(e.getErrCode());
            rspBo.setMsg(e.getErrMsg());
            rspBo.setSubCode(e.getSubErrCode());
            rspBo.setSubMsg(e.getSubErrMsg());
            rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_CALL_THIRD_SERVICE_ERROR);
            rspBo.setRespDesc(e.getSubErrMsg());
            return rspBo;
        }
        // rspBo is still the empty object created at the start; buildRspParams fills it and
        // returns that same instance.
        return buildRspParams(rspBo, rsp);
    }

    /**
     * 构建响应出参
     * @param rsp：服务响应出参
     * @param rspBo：出参BO对象
     * @return：增量开票结果响应出参
     */
    private IfcGetIncrementEinvoiceCreateResultRspBO buildRspParams(IfcGetIncrementEinvoiceCreateResultRspBO rspBo,
                                                                    AlibabaEinvoiceCreateResultsIncrementGetResponse rsp) {
        // Each platform InvoiceResult is copied field by field into a new BO.
        List<IfcEinvoiceIncrementResultBO> einvoiceIncrementResult = new ArrayList<>();
        // A null response or an empty result list both give a zero total, even if the platform
        // reported a different count.
        if (null != rsp && !CollectionUtils.isEmpty(rsp.getInvoiceResultList())) {
            for (InvoiceResult invoiceResult : rsp.getInvoiceResultList()) {
                IfcEinvoiceIncrementResultBO incrementResult = new IfcEinvoiceIncrementResultBO();
                // 防伪码
                incrementResult.setAntiFakeCode(invoiceResult.getAntiFakeCode());
                // 业务错误码
                incrementResult.setBizErrorCode(invoiceResult.getBizErrorCode());
                // 业务错误信息描述
                incrementResult.setBizErrorMsg(invoiceResult.getBizErrorMsg());
                // 密文
                incrementResult.setCiphertext(invoiceResult.getCiphertext());
                // 税控设备编码
                incrementResult.setDeviceNo(invoiceResult.getDeviceNo());
                // 开票申请流水号
                incrementResult.setErpTid(invoiceResult.getErpTid());
                // 文件数据类型
                incrementResult.setFileDataType(invoiceResult.getFileDataType());
                // 文件地址
                incrementResult.setFilePath(invoiceResult.getFilePath());
                // 合计金额
                incrementResult.setInvoiceAmount(invoiceResult.getInvoiceAmount());
                // 发票代码
                incrementResult.setInvoiceCode(invoiceResult.getInvoiceCode());
                // 开票日期
                incrementResult.setInvoiceDate(invoiceResult.getInvoiceDate());
                // 商品明细
                incrementResult.setInvoiceItems(invoiceResult.getInvoiceItems());
                // 发票号码
                incrementResult.setInvoiceNo(invoiceResult.getInvoiceNo());
                // 发票类型
                incrementResult.setInvoiceType(invoiceResult.getInvoiceType());
                // 收款方名称
                incrementResult.setPayeeName(invoiceResult.getPayeeName());
                // 收款方电话
                incrementResult.setPayeePhone(invoiceResult.getPayeePhone());
                // 收款方税号
                incrementResult.setPayeeRegisterNo(invoiceResult.getPayeeRegisterNo());
                // 付款方名称
                incrementResult.setPayerName(invoiceResult.getPayerName());
                // 平台编码
                incrementResult.setPlatformCode(invoiceResult.getPlatformCode());
                // 平台交易号
                incrementResult.setPlatformTid(invoiceResult.getPlatformTid());
                // 二维码
                incrementResult.setQrCode(invoiceResult.getQrCode());
                // 发票流水号
                incrementResult.setSerialNo(invoiceResult.getSerialNo());
                // 发票状态
                incrementResult.setStatus(invoiceResult.getStatus());
                einvoiceIncrementResult.add(incrementResult);
            }
            // totalCount is the platform's figure, which can differ from this page's list size: a
            // page of 200 items may come with a total of 950.
            rspBo.setTotalCount(rsp.getTotalCount());
        } else {
            rspBo.setTotalCount(0L);
        }
        rspBo.setInvoiceResultList(einvoiceIncrementResult);
        // requestId stays null when there is no response object.
        rspBo.setRequestId(null == rsp ? null : rsp.getRequestId());
        // Success is reported whenever this method is reached, including when the list is empty.
        rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_SUCCESS);
        rspBo.setRespDesc(IfcEinvoiceRspConstants.RSP_DESC_SUCCESS);
        return rspBo;
    }

    /**
     * 组装入参对象
     * @param reqBo：入参BO
     * @return：请求对象
     */
    private AlibabaEinvoiceCreateResultsIncrementGetRequest buildReqParams(IfcGetIncrementEinvoiceCreateResultReqBO reqBo) {
        // Six fields are copied one to one; pageNo and pageSize may still be null here, because
        // validateArg only corrects values that were supplied.
        AlibabaEinvoiceCreateResultsIncrementGetRequest req = new AlibabaEinvoiceCreateResultsIncrementGetRequest();
        req.setEndModified(reqBo.getEndModified());
        req.setPageNo(reqBo.getPageNo());
        req.setPageSize(reqBo.getPageSize());
        req.setPayeeRegisterNo(reqBo.getPayeeRegisterNo());
        req.setStartModified(reqBo.getStartModified());
        req.setStatus(reqBo.getStatus());
        return req;
    }

    /**
     * 验入参合法性校验
     * @param reqBo 入参
     * @return 校验错误提示,返回空表示校验通过
     */
    private String validateArg(IfcGetIncrementEinvoiceCreateResultReqBO reqBo) {
        // Checks run in order and return the first failure message, so only one problem is
        // reported per call.
        if (null == reqBo) {
            return "入参对象[reqBo]不能为空";
        }
        // hasText rejects null, empty and whitespace-only tax numbers.
        if (!StringUtils.hasText(reqBo.getPayeeRegisterNo())) {
            return "收款方税务登记证号[payeeRegisterNo]不能为空";
        }
        if (null == reqBo.getStartModified()) {
            return "起始查询时间[startModified]不能为空";
        }
        if (null == reqBo.getEndModified()) {
            return "终止查询时间[endModified]不能为空";
        }

        // 默认修正值
        if (null != reqBo.getPageNo() && reqBo.getPageNo() < 1) {
            reqBo.setPageNo(1L);
        }
        if (null != reqBo.getPageSize()) {
            // The two checks run in sequence: pageSize 0 becomes 10, which then passes the upper
            // check, and 350 becomes 200.
            if (reqBo.getPageSize() < 1) {
                reqBo.setPageSize(10L);
            }
            if (reqBo.getPageSize() > MAX_PAGE_SIZE) {
                reqBo.setPageSize(MAX_PAGE_SIZE);
            }
        }
        // A null result means validation passed; the caller tests it with hasText.
        return null;
    }

}
