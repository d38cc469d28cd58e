/*
 * Posts a mobile-and-content message request to a notification service over HTTP. The request is
 * validated, serialized to JSON with fastjson and posted to the configured URL, and the JSON reply
 * is mapped onto a response object. Bad input, an empty reply or a reply that parses to null raise
 * BusinessException. A reply whose code differs from the third-party success code returns a
 * failure response that carries the reply's message.
 */
package com.zenronix.ifc.expand.einvoice.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.ifc.expand.einvoice.IfcEinvoiceCallHttpSendMessageService;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceCallHttpSendMessageReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceCallHttpSendMessageRspBO;
import com.zenronix.ifc.expand.einvoice.constants.IfcEinvoiceRspConstants;
import com.zenronix.ifc.expand.utils.http.HttpUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("ifcEinvoiceCallHttpSendMessageService")
public class IfcEinvoiceCallHttpSendMessageServiceImpl implements IfcEinvoiceCallHttpSendMessageService {
    private static final Logger LOGGER = LoggerFactory.getLogger(IfcEinvoiceCallHttpSendMessageServiceImpl.class);

    /**
     * Endpoint injected from the NOTIFY_SEND_MESSAGE_URL property and used unchanged for every
     * call.
     */
    @Value("${NOTIFY_SEND_MESSAGE_URL}")
    private String NOTIFY_SEND_MESSAGE_URL;

    @Override
    public IfcEinvoiceCallHttpSendMessageRspBO callHttpSendMessage(IfcEinvoiceCallHttpSendMessageReqBO reqBO) {
        IfcEinvoiceCallHttpSendMessageRspBO rspBO=null;
        String reqJson =null;
        String rspStr = null;
        JSONObject rspJsonObj = null;
        //入参校验
        this.validateArg(reqBO);
        //转json
        reqJson = JSON.toJSONString(reqBO);
        if(!StringUtils.hasText(reqJson)){
            throw new BusinessException(IfcEinvoiceRspConstants.RSP_CODE_FAILUR,"reqBO转换json为空");
        }
        //调用接口
        rspStr=HttpUtil.doPost(NOTIFY_SEND_MESSAGE_URL,reqJson);
        if(!StringUtils.hasText(rspStr)){
            throw new BusinessException(IfcEinvoiceRspConstants.RSP_CODE_FAILUR,"调用通知中心短信接口返回空");
        }
        //解析响应信息
        rspJsonObj= JSONObject.parseObject(rspStr);
        if(null ==rspJsonObj){
            throw new BusinessException(IfcEinvoiceRspConstants.RSP_CODE_FAILUR,"调用通知中心短信接口返回结果转换JSON为空");
        }
        rspBO=new IfcEinvoiceCallHttpSendMessageRspBO();
        // equals requires the reply's code to match RSP_THIRD_CODE_SUCCESS in both value and Java
        // type, so a parsed number never equals a string with the same digits.
        if(IfcEinvoiceRspConstants.RSP_THIRD_CODE_SUCCESS.equals(rspJsonObj.get("code"))){
            rspBO.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_SUCCESS);
            // The message is cast to String, so a non-string message field throws
            // ClassCastException, while a missing one gives a null description.
            rspBO.setRespDesc((String)rspJsonObj.get("message"));
        }else{
            rspBO.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_FAILUR);
            rspBO.setRespDesc((String)rspJsonObj.get("message"));
        }
        return rspBO;
    }

    /**
     * Checks run in order, and the first failure throws with RSP_CODE_PARA_ERROR. isEmpty only
     * rejects null or empty strings, so a whitespace-only mobile or content passes.
     */
    private void validateArg(IfcEinvoiceCallHttpSendMessageReqBO reqBO){
        if(null ==reqBO){
            throw new BusinessException(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR,"入参请求对象不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getMobile())){
            throw new BusinessException(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR,"入参[mobile]不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getContent())){
            throw new BusinessException(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR,"入参[content]不能为空");
        }
    }
}
