/*
 * Each setter stores its value in the parameters under its wire name.
 */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceApplyGetResponse;

/**
 * Stand-in for the Taobao TOP SDK's request of alibaba.einvoice.apply.get.
 */
public class AlibabaEinvoiceApplyGetRequest extends TaobaoRequest<AlibabaEinvoiceApplyGetResponse> {

    public AlibabaEinvoiceApplyGetRequest() {
        super("alibaba.einvoice.apply.get", AlibabaEinvoiceApplyGetResponse.class);
    }

    public void setApplyId(String applyId) { put("apply_id", applyId); }
    public void setPlatformTid(String platformTid) { put("platform_tid", platformTid); }
}
