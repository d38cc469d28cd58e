/*
 * Request for one text message: a mobile number and the message content, both free strings with no
 * format or length check. It extends the e-invoice request base, which adds no fields.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseReqBO;

/**
 * 调用通知中心短信接口请求BO
 */
public class IfcEinvoiceCallHttpSendMessageReqBO extends IfcEinvoiceBaseReqBO {

    private static final long serialVersionUID = -7061704753605221503L;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 短信内容
     */
    private String content;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Prefixes the base text, giving
        // IfcEinvoiceBaseReqBO{}IfcEinvoiceCallHttpSendMessageReqBO{mobile='...', content='...'}.
        return super.toString() + "IfcEinvoiceCallHttpSendMessageReqBO{" +
                "mobile='" + mobile + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
