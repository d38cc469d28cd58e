/*
 * Text-message response that adds no fields; it extends the generic response, not the e-invoice
 * base, so only respCode and respDesc exist.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.base.IfcBaseRspBO;

/**
 * 调用通知中心短信接口响应BO
 */
public class IfcEinvoiceCallHttpSendMessageRspBO extends IfcBaseRspBO {

    private static final long serialVersionUID = 6366921299550267556L;

    @Override
    public String toString() {
        return super.toString() + "IfcEinvoiceCallHttpSendMessageRspBO{" +
                '}';
    }
}
