package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;

import java.util.List;

/**
 * Stand-in for the Taobao TOP SDK's answer of alibaba.einvoice.serialno.batch.generate.
 */
public class AlibabaEinvoiceSerialnoBatchGenerateResponse extends TaobaoResponse {
    public List<String> serialNoList;

    public List<String> getSerialNoList() { return serialNoList; }
}
