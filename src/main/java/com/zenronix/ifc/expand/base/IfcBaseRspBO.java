/*
 * Serializable carrier for a response code and description. The e-invoice response classes extend
 * it and put its toString output in front of their own.
 */
package com.zenronix.ifc.expand.base;

import java.io.Serializable;

/**
 * 通用响应BO
 */
public class IfcBaseRspBO implements Serializable {

    private static final long serialVersionUID = 3172398519648829561L;

    /**
     * 响应码
     */
    private String respCode;

    /**
     * 响应描述
     */
    private String respDesc;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    @Override
    public String toString() {
        // A null field prints as null inside quotes, because string concatenation turns the
        // reference into that text.
        return "IfcBaseRspBO{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                '}';
    }
}
