package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceCreateResultGetResponse;

/**
 * Stand-in for the Taobao TOP SDK's request of alibaba.einvoice.create.result.get.
 */
public class AlibabaEinvoiceCreateResultGetRequest extends TaobaoRequest<AlibabaEinvoiceCreateResultGetResponse> {

    public AlibabaEinvoiceCreateResultGetRequest() {
        super("alibaba.einvoice.create.result.get", AlibabaEinvoiceCreateResultGetResponse.class);
    }

    /**
     * Setters only pass each value to put; the SDK class also keeps fields with getters.
     */
    public void setOutShopName(String outShopName) { put("out_shop_name", outShopName); }
    public void setPayeeRegisterNo(String payeeRegisterNo) { put("payee_register_no", payeeRegisterNo); }
    public void setPlatformCode(String platformCode) { put("platform_code", platformCode); }
    public void setPlatformTid(String platformTid) { put("platform_tid", platformTid); }
    public void setSerialNo(String serialNo) { put("serial_no", serialNo); }
}
