/*
 * Sends an SMS request to the notification centre over HTTP and maps its reply into a response
 * object. The caller's request is validated, serialized to JSON with fastjson, posted to a
 * configured URL, and the reply is parsed back into the response type. Each failure along that
 * path throws a BusinessException instead of returning an error response.
 */
package com.zenronix.ifc.expand.einvoice.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.ifc.expand.einvoice.IfcEinvoiceCallHttpSendMassageService;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceCallHttpSendMassageReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceCallHttpSendMassageRspBO;
import com.zenronix.ifc.expand.einvoice.constants.IfcEinvoiceRspConstants;
import com.zenronix.ifc.expand.utils.http.HttpUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description 调用通知中心短信接口
 */
@Service("ifcEinvoiceCallHttpSendMassageService")
public class IfcEinvoiceCallHttpSendMassageServiceImpl implements IfcEinvoiceCallHttpSendMassageService {

    private static final Logger LOGGER = LoggerFactory.getLogger(IfcEinvoiceCallHttpSendMassageServiceImpl.class);

    /**
     * Injected from the NOTIFY_SEND_MESSAGE_URL property; since there is no default, a missing
     * property stops the bean from being created.
     */
    @Value("${NOTIFY_SEND_MESSAGE_URL}")
    private String NOTIFY_SEND_MESSAGE_URL;

    @Override
    public IfcEinvoiceCallHttpSendMassageRspBO callHttpSendMassage(IfcEinvoiceCallHttpSendMassageReqBO reqBO) {
        // Runs first so that a null request never reaches serialization.
        validateArg(reqBO);
        //入参转换String
        String reqJson = JSON.toJSONString(reqBO);
        if (StringUtils.isEmpty(reqJson)) {
            throw new BusinessException(IfcEinvoiceRspConstants.RSP_CODE_FAILUR, "reqBO转换json为空");
        }

        // Any reply body passes this check, even one carrying an error code; only a null body
        // throws here.
        String rspJson = HttpUtil.doPost(NOTIFY_SEND_MESSAGE_URL, reqJson);
        if (null == rspJson) {
            throw new BusinessException(IfcEinvoiceRspConstants.RSP_CODE_FAILUR, "调用通知中心短信接口返回空");
        }

        JSONObject rspJsonObj = JSONObject.parseObject(rspJson);
        if (null == rspJsonObj) {
            throw new BusinessException(IfcEinvoiceRspConstants.RSP_CODE_FAILUR, "调用通知中心短信接口返回结果转换JSON为空");
        }

        IfcEinvoiceCallHttpSendMassageRspBO rspBO = JSONObject.toJavaObject(rspJsonObj, IfcEinvoiceCallHttpSendMassageRspBO.class);

        // Normalizes the code: anything other than the success constant, including a missing
        // respCode, becomes the failure code, while respDesc keeps the remote text.
        if (IfcEinvoiceRspConstants.RSP_CODE_SUCCESS.equals(rspBO.getRespCode())) {
            rspBO.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_SUCCESS);
            rspBO.setRespDesc(rspBO.getRespDesc());
        } else {
            rspBO.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_FAILUR);
            rspBO.setRespDesc(rspBO.getRespDesc());
        }
        return rspBO;
    }

    /**
     * 入参校验
     */
    private void validateArg(IfcEinvoiceCallHttpSendMassageReqBO reqBO) {
        // Checks run in order and the first gap throws with the parameter-error code, not the
        // failure code; isEmpty treats null and "" as empty, so a whitespace-only mobile still
        // passes.
        if (null == reqBO) {
            throw new BusinessException(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR, "入参请求对象不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getMobile())) {
            throw new BusinessException(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR, "入参[mobile]不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getContent())) {
            throw new BusinessException(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR, "入参[content]不能为空");
        }
    }
}
