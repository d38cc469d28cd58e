package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceCreateResultsIncrementGetResponse;

import java.util.Date;

/**
 * Stand-in for the Taobao TOP SDK's request of alibaba.einvoice.create.results.increment.get.
 */
public class AlibabaEinvoiceCreateResultsIncrementGetRequest extends TaobaoRequest<AlibabaEinvoiceCreateResultsIncrementGetResponse> {

    public AlibabaEinvoiceCreateResultsIncrementGetRequest() {
        super("alibaba.einvoice.create.results.increment.get", AlibabaEinvoiceCreateResultsIncrementGetResponse.class);
    }

    /**
     * Setters only pass each value to put; the SDK class also keeps fields with getters.
     */
    public void setEndModified(Date endModified) { put("end_modified", endModified); }
    public void setPageNo(Long pageNo) { put("page_no", pageNo); }
    public void setPageSize(Long pageSize) { put("page_size", pageSize); }
    public void setPayeeRegisterNo(String payeeRegisterNo) { put("payee_register_no", payeeRegisterNo); }
    public void setStartModified(Date startModified) { put("start_modified", startModified); }
    public void setStatus(String status) { put("status", status); }
}
