package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceSerialnoBatchGenerateResponse;

/**
 * Stand-in for the Taobao TOP SDK's request of alibaba.einvoice.serialno.batch.generate.
 */
public class AlibabaEinvoiceSerialnoBatchGenerateRequest extends TaobaoRequest<AlibabaEinvoiceSerialnoBatchGenerateResponse> {

    public AlibabaEinvoiceSerialnoBatchGenerateRequest() {
        super("alibaba.einvoice.serialno.batch.generate", AlibabaEinvoiceSerialnoBatchGenerateResponse.class);
    }
}
