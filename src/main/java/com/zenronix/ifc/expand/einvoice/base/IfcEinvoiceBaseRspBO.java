/*
 * Adds to the generic response the error code, error message, sub-code, sub-message and request id
 * that e-invoice responses share. Every field is a String with a plain getter and setter and no
 * validation, so unset values stay null. Subclasses such as the serial-number and invoicing
 * responses inherit these fields and build their toString on this one.
 */
package com.zenronix.ifc.expand.einvoice.base;

import com.zenronix.ifc.expand.base.IfcBaseRspBO;

/**
 * 电子发票响应BO基类
 */
public class IfcEinvoiceBaseRspBO extends IfcBaseRspBO {

    private static final long serialVersionUID = 8415273602245961309L;

    /**
     * 错误码
     */
    private String code;

    /**
     * 错误提示语
     */
    private String msg;

    /**
     * 子错误码
     */
    private String subCode;

    /**
     * 子错误提示语
     */
    private String subMsg;

    /**
     * 请求ID
     */
    private String requestId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        // The parent's text comes directly before this one with no separator, e.g.
        // IfcBaseRspBO{respCode='null', ...}IfcEinvoiceBaseRspBO{code='null', ...} when nothing is
        // set.
        return super.toString() + "IfcEinvoiceBaseRspBO{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", subCode='" + subCode + '\'' +
                ", subMsg='" + subMsg + '\'' +
                ", requestId='" + requestId + '\'' +
                '}';
    }
}
