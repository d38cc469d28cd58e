/*
 * Fetches invoice applications for a platform order from the Taobao e-invoice API and returns them
 * in the service's own response object. getEinvoiceApply first runs validateArg, then builds the
 * request with buildReqParams, calls the shared Taobao client with its session key, and maps the
 * reply through buildRspParams. Every path returns a populated response instead of throwing. A
 * validation failure or an ApiException comes back with success false and an empty apply list.
 */
package com.zenronix.ifc.expand.einvoice.impl;

import com.alibaba.fastjson.JSON;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.request.AlibabaEinvoiceApplyGetRequest;
import com.taobao.api.response.AlibabaEinvoiceApplyGetResponse;
import com.zenronix.ifc.expand.einvoice.IfcGetEinvoiceApplyIntfService;
import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceTaoBaoClient;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceApplyBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceItemBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcGetEinvoiceApplyReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcGetEinvoiceApplyRspBO;
import com.zenronix.ifc.expand.einvoice.constants.IfcEinvoiceRspConstants;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/********************************************************
* @Description: 获取开票申请服务
*********************************************************/
@Service("ifcGetEinvoiceApplyService")
public class IfcGetEinvoiceApplyIntfServiceImpl implements IfcGetEinvoiceApplyIntfService {
    private static final Logger LOGGER = LoggerFactory.getLogger(IfcGetEinvoiceApplyIntfServiceImpl.class);

    @Override
    public IfcGetEinvoiceApplyRspBO getEinvoiceApply(IfcGetEinvoiceApplyReqBO reqBo) {
        // The request object is serialized as JSON for debug logging before it is validated, so a
        // null request logs as null and then fails validation.
        LOGGER.debug("获取开票申请数据服务入参：{}",JSON.toJSONString(reqBo));
        IfcGetEinvoiceApplyRspBO rspBo = new IfcGetEinvoiceApplyRspBO();
        // validateArg returns null when the request is valid, otherwise a message; hasText treats
        // both null and blank as no error.
        String validateArgStr = validateArg(reqBo);
        // On a validation error, all three code/message pairs carry the same parameter-error
        // constant and message, so callers reading any of them see the same failure.
        if(StringUtils.hasText(validateArgStr)){
            rspBo.setIsSuccess(false);
            rspBo.setApplyList(new ArrayList<>());
            rspBo.setCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setMsg(validateArgStr);
            rspBo.setSubCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setSubMsg(validateArgStr);
            rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setRespDesc(validateArgStr);
            return rspBo;
        }

        // The client instance and session key come from the shared helper and are used together in
        // the execute call below.
        DefaultTaobaoClient client = IfcEinvoiceTaoBaoClient.getInstance();
        String sessionKey = IfcEinvoiceTaoBaoClient.getSessionKey();

        AlibabaEinvoiceApplyGetRequest req = buildReqParams(reqBo);

        LOGGER.debug("组装后调用taobao获取开票申请数据服务入参：{}",JSON.toJSONString(req));

        AlibabaEinvoiceApplyGetResponse rsp;

        try {
            // The raw body is logged before checkResponse runs, so a rejected reply still shows up
            // in the debug log.
            rsp = client.execute(req, sessionKey);

            LOGGER.debug("调用taobao获取开票申请数据服务响应出参：{}",rsp.getBody());
            // checkResponse sits inside the try, so an ApiException thrown here or by execute
            // takes the same error path as a failed call.
            IfcEinvoiceTaoBaoClient.checkResponse(rsp);


        } catch (ApiException e) {
            // Code, message and sub-fields carry the platform's own error values, while respCode
            // is the local third-service-error constant and respDesc reuses the platform
            // sub-message.
            rspBo.setIsSuccess(false);
            rspBo.setApplyList(new ArrayList<>());
            rspBo.setCode(e.getErrCode());
            rspBo.setMsg(e.getErrMsg());
            rspBo.setSubCode(e.getSubErrCode());
            rspBo.setSubMsg(e.getSubErrMsg());
            rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_CALL_THIRD_SERVICE_ERROR);
            rspBo.setRespDesc(e.getSubErrMsg());
            return rspBo;
        }

        // This point is reached only when execute and checkResponse both completed without an
        // ApiException.
        return buildRspParams(rspBo,rsp);
    }

    /**
     * Copies each platform Apply and its invoice items field by field into local BOs, filling the
     * rspBo passed in rather than creating a new one.
     */
    private IfcGetEinvoiceApplyRspBO buildRspParams(IfcGetEinvoiceApplyRspBO rspBo,AlibabaEinvoiceApplyGetResponse rsp) {
        // A null reply gives isSuccess false; otherwise the platform's own flag is copied as is.
        rspBo.setIsSuccess(null == rsp?false:rsp.getIsSuccess());
        List<IfcEinvoiceApplyBO> applyList = new ArrayList<>();
        if(null!=rsp&&!CollectionUtils.isEmpty(rsp.getApplyList())){
            for (AlibabaEinvoiceApplyGetResponse.Apply apply :rsp.getApplyList() ) {
                IfcEinvoiceApplyBO einvoiceApply = new IfcEinvoiceApplyBO();
                einvoiceApply.setBusinessType(apply.getBusinessType());
                einvoiceApply.setExtendProps(apply.getExtendProps());
                einvoiceApply.setGmtCreate(apply.getGmtCreate());
                einvoiceApply.setGmtModifiedStr(apply.getGmtModifiedStr());
                einvoiceApply.setInvoiceAmount(apply.getInvoiceAmount());
                einvoiceApply.setInvoiceKind(apply.getInvoiceKind());
                einvoiceApply.setInvoiceType(apply.getInvoiceType());
                einvoiceApply.setMemo(apply.getMemo());
                einvoiceApply.setPayerAddress(apply.getPayerAddress());
                einvoiceApply.setPayerBank(apply.getPayerBank());
                einvoiceApply.setPayerBankaccount(apply.getPayerBankaccount());
                einvoiceApply.setPayerName(apply.getPayerName());
                einvoiceApply.setPayerPhone(apply.getPayerPhone());
                einvoiceApply.setPayerRegisterNo(apply.getPayerRegisterNo());
                einvoiceApply.setPlatformCode(apply.getPlatformCode());
                einvoiceApply.setPlatformTid(apply.getPlatformTid());
                einvoiceApply.setStatus(apply.getStatus());
                einvoiceApply.setSumPrice(apply.getSumPrice());
                einvoiceApply.setSumTax(apply.getSumTax());
                einvoiceApply.setTriggerStatus(apply.getTriggerStatus());
                // A fresh list is created for every apply, so each apply gets a non-null item list
                // even when the platform sent none.
                List<IfcEinvoiceItemBO> einvoiceItemList = new ArrayList<>();
                if(!CollectionUtils.isEmpty(apply.getInvoiceItems())){
                    for (AlibabaEinvoiceApplyGetResponse.InvoiceItem invoiceItem:apply.getInvoiceItems()) {
                        IfcEinvoiceItemBO einvoiceItem = new IfcEinvoiceItemBO();
                        einvoiceItem.setItemName(invoiceItem.getItemName());
                        einvoiceItem.setPrice(invoiceItem.getPrice());
                        einvoiceItem.setQuantity(invoiceItem.getQuantity());
                        einvoiceItem.setRowType(invoiceItem.getRowType());
                        einvoiceItem.setSpecification(invoiceItem.getSpecification());
                        einvoiceItem.setSumPrice(invoiceItem.getSumPrice());
                        einvoiceItem.setTax(invoiceItem.getTax());
                        einvoiceItem.setTaxRate(invoiceItem.getTaxRate());
                        einvoiceItem.setUnit(invoiceItem.getUnit());
                        einvoiceItem.setAmount(invoiceItem.getAmount());
                        einvoiceItem.setBizOrderId(invoiceItem.getBizOrderId());
                        // isPostFeeRow is filled with the same rowType value as the line above,
                        // unconverted.
                        einvoiceItem.setIsPostFeeRow(invoiceItem.getRowType());
                        einvoiceItemList.add(einvoiceItem);
                    }
                }
                einvoiceApply.setInvoiceItems(einvoiceItemList);
                applyList.add(einvoiceApply);
            }
        }
        rspBo.setApplyList(applyList);
        rspBo.setRequestId(null == rsp ?null:rsp.getRequestId());

        //公共部分
        rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_SUCCESS);
        // The local success code and description are set whenever mapping is reached, independent
        // of the isSuccess value copied from the reply.
        rspBo.setRespDesc(IfcEinvoiceRspConstants.RSP_DESC_SUCCESS);

        return rspBo;
    }

    /**
     * Only applyId and platformTid are forwarded; applyId may be null, since validateArg checks
     * only platformTid.
     */
    private AlibabaEinvoiceApplyGetRequest buildReqParams(IfcGetEinvoiceApplyReqBO reqBo) {
        AlibabaEinvoiceApplyGetRequest req = new AlibabaEinvoiceApplyGetRequest();
        req.setApplyId(reqBo.getApplyId());
        req.setPlatformTid(reqBo.getPlatformTid());
        return req;
    }

    /**
     * Example: a request with applyId "A1" but a blank platformTid returns the platformTid
     * message; a null request returns the reqBo message first.
     */
    private String validateArg(IfcGetEinvoiceApplyReqBO reqBo) {
        if(null == reqBo){
            return "入参对象[reqBo]不能为空";
        }
        if(!StringUtils.hasText(reqBo.getPlatformTid())){
            return "平台订单号[platformTid]不能为空";
        }
        return null;
    }
}
