/*
 * Requests a batch of e-invoice serial numbers from the Taobao open platform through the client
 * returned by IfcEinvoiceTaoBaoClient.getInstance. The raw reply body is logged at debug level and
 * then passed to checkResponse. An ApiException from execute or checkResponse becomes a response
 * with a third-party-call error status, carrying the exception's error code, message, sub-code and
 * sub-message. Otherwise the serial number list and request id are copied into a success response.
 */
package com.zenronix.ifc.expand.einvoice.impl;

import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.request.AlibabaEinvoiceSerialnoBatchGenerateRequest;
import com.taobao.api.response.AlibabaEinvoiceSerialnoBatchGenerateResponse;
import com.zenronix.ifc.expand.einvoice.IfcEinvoiceSerialnoGenerateBatchIntfService;
import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceTaoBaoClient;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSerialnoGenerateBatchReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSerialnoGenerateBatchRspBO;
import com.zenronix.ifc.expand.einvoice.constants.IfcEinvoiceRspConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("ifcEinvoiceSerialnoGenerateBatchService")
public class IfcEinvoiceSerialnoGenerateBatchIntfServiceImpl  implements IfcEinvoiceSerialnoGenerateBatchIntfService {
    private static final Logger LOGGER = LoggerFactory.getLogger(IfcEinvoiceSerialnoGenerateBatchIntfServiceImpl.class);

    @Override
    public IfcEinvoiceSerialnoGenerateBatchRspBO generateBatchEinvoiceSerialno(IfcEinvoiceSerialnoGenerateBatchReqBO reqBo){
        IfcEinvoiceSerialnoGenerateBatchRspBO rspBo=new IfcEinvoiceSerialnoGenerateBatchRspBO();
        DefaultTaobaoClient client = IfcEinvoiceTaoBaoClient.getInstance();
        AlibabaEinvoiceSerialnoBatchGenerateRequest req=new AlibabaEinvoiceSerialnoBatchGenerateRequest();
        AlibabaEinvoiceSerialnoBatchGenerateResponse rsp ;
        try {
            rsp=client.execute(req);
            LOGGER.debug("调用taobao批量获取开票流水号服务响应出参：{}", rsp.getBody());
            IfcEinvoiceTaoBaoClient.checkResponse(rsp);
        } catch (ApiException e) {
            // Only ApiException is handled here, and any other exception from the call propagates
            // to the caller.
            rspBo.setCode(e.getErrCode());//错误码
            rspBo.setMsg(e.getErrMsg());//错误提示语
            rspBo.setSubCode(e.getSubErrCode());//子错误码
            rspBo.setSubMsg(e.getSubErrMsg());//子错误提示语
            rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_CALL_THIRD_SERVICE_ERROR);
            // The sub-error message, not the top-level one, becomes the response description.
            rspBo.setRespDesc(e.getSubErrMsg());
            return rspBo;
        }
        // Reached only when execute and checkResponse both return normally.
        rspBo.setSerialNoList(rsp.getSerialNoList());
        rspBo.setRequestId(rsp.getRequestId());
        rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_SUCCESS);
        rspBo.setRespDesc(IfcEinvoiceRspConstants.RSP_DESC_SUCCESS);
        return rspBo;
    }

}
