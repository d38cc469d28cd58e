package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceSerialnoGenerateResponse;

/**
 * Stand-in for the Taobao TOP SDK's request of alibaba.einvoice.serialno.generate.
 */
public class AlibabaEinvoiceSerialnoGenerateRequest extends TaobaoRequest<AlibabaEinvoiceSerialnoGenerateResponse> {

    public AlibabaEinvoiceSerialnoGenerateRequest() {
        super("alibaba.einvoice.serialno.generate", AlibabaEinvoiceSerialnoGenerateResponse.class);
    }
}
