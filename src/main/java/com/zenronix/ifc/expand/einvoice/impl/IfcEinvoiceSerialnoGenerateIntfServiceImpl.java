/*
 * Requests a single e-invoice serial number from the Taobao open platform through the client
 * returned by IfcEinvoiceTaoBaoClient.getInstance. The reply is logged at debug level and checked
 * with checkResponse. An ApiException from either step is mapped into the response's error code,
 * message, sub-code and sub-message with a third-party-call error status. A normal return copies
 * the serial number and request id into a success response.
 */
package com.zenronix.ifc.expand.einvoice.impl;

import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.request.AlibabaEinvoiceSerialnoGenerateRequest;
import com.taobao.api.response.AlibabaEinvoiceSerialnoGenerateResponse;
import com.zenronix.ifc.expand.einvoice.IfcEinvoiceSerialnoGenerateIntfService;
import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceTaoBaoClient;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSerialnoGenerateReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSerialnoGenerateRspBO;
import com.zenronix.ifc.expand.einvoice.constants.IfcEinvoiceRspConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("ifcEinvoiceSerialnoGenerateService")
public class IfcEinvoiceSerialnoGenerateIntfServiceImpl  implements IfcEinvoiceSerialnoGenerateIntfService {
    private static final Logger LOGGER = LoggerFactory.getLogger(IfcEinvoiceSerialnoGenerateIntfServiceImpl.class);

    @Override
    public IfcEinvoiceSerialnoGenerateRspBO generateEinvoiceSerialno(IfcEinvoiceSerialnoGenerateReqBO reqBo){
        IfcEinvoiceSerialnoGenerateRspBO rspBo=new IfcEinvoiceSerialnoGenerateRspBO();
        DefaultTaobaoClient client =IfcEinvoiceTaoBaoClient.getInstance();
        AlibabaEinvoiceSerialnoGenerateRequest req=new AlibabaEinvoiceSerialnoGenerateRequest();
        AlibabaEinvoiceSerialnoGenerateResponse rsp ;
        try{
            rsp = client.execute(req);
            // Logging happens before checkResponse, so a reply it rejects is still logged.
            LOGGER.debug("调用taobao获取开票流水号服务响应出参：{}", rsp.getBody());
            IfcEinvoiceTaoBaoClient.checkResponse(rsp);
        } catch (ApiException e) {
            rspBo.setCode(e.getErrCode());//错误码
            rspBo.setMsg(e.getErrMsg());//错误提示语
            rspBo.setSubCode(e.getSubErrCode());//子错误码
            rspBo.setSubMsg(e.getSubErrMsg());//子错误提示语
            rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_CALL_THIRD_SERVICE_ERROR);
            // The description carries the sub-error message rather than the top-level one.
            rspBo.setRespDesc(e.getSubErrMsg());
            return rspBo;
        }
        // Reached only when the platform call and checkResponse both complete without
        // ApiException.
        rspBo.setSerialNo(rsp.getSerialNo());
        rspBo.setRequestId(rsp.getRequestId());
        rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_SUCCESS);
        rspBo.setRespDesc(IfcEinvoiceRspConstants.RSP_DESC_SUCCESS);
        return rspBo;
    }

}
