package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;

/**
 * Stand-in for the Taobao TOP SDK's answer of alibaba.einvoice.serialno.generate.
 */
public class AlibabaEinvoiceSerialnoGenerateResponse extends TaobaoResponse {
    public String serialNo;

    public String getSerialNo() { return serialNo; }
}
