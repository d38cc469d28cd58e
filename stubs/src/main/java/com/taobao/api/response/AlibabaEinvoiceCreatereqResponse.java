package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;

/**
 * Stand-in for the Taobao TOP SDK's answer of alibaba.einvoice.createreq.
 */
public class AlibabaEinvoiceCreatereqResponse extends TaobaoResponse {
    public Boolean isSuccess;

    public Boolean getIsSuccess() { return isSuccess; }
}
