package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.InvoiceResult;

import java.util.List;

/**
 * Stand-in for the Taobao TOP SDK's answer of alibaba.einvoice.create.results.increment.get.
 */
public class AlibabaEinvoiceCreateResultsIncrementGetResponse extends TaobaoResponse {
    public List<InvoiceResult> invoiceResultList;
    public Long totalCount;

    public List<InvoiceResult> getInvoiceResultList() { return invoiceResultList; }
    public Long getTotalCount() { return totalCount; }
}
