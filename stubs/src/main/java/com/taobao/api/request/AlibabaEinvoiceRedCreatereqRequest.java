package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceRedCreatereqResponse;

/**
 * Stand-in for the Taobao TOP SDK's request of alibaba.einvoice.red.createreq.
 */
public class AlibabaEinvoiceRedCreatereqRequest extends TaobaoRequest<AlibabaEinvoiceRedCreatereqResponse> {

    public AlibabaEinvoiceRedCreatereqRequest() {
        super("alibaba.einvoice.red.createreq", AlibabaEinvoiceRedCreatereqResponse.class);
    }

    /**
     * Setters only pass each value to put; the SDK class also keeps fields with getters.
     */
    public void setBlueSerialNo(String blueSerialNo) { put("blue_serial_no", blueSerialNo); }
    public void setInvoiceCode(String invoiceCode) { put("invoice_code", invoiceCode); }
    public void setInvoiceNo(String invoiceNo) { put("invoice_no", invoiceNo); }
    public void setPayeeRegisterNo(String payeeRegisterNo) { put("payee_register_no", payeeRegisterNo); }
    public void setRedSerialNo(String redSerialNo) { put("red_serial_no", redSerialNo); }
}
