package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceCreatereqResponse;

import java.util.Date;
import java.util.List;

/**
 * Stand-in for the Taobao TOP SDK's request of alibaba.einvoice.createreq.
 */
public class AlibabaEinvoiceCreatereqRequest extends TaobaoRequest<AlibabaEinvoiceCreatereqResponse> {

    public AlibabaEinvoiceCreatereqRequest() {
        super("alibaba.einvoice.createreq", AlibabaEinvoiceCreatereqResponse.class);
    }

    /**
     * Unlike the SDK class, which keeps each value in a private field with a getter, this stub has
     * only setters that pass the value to put under its API parameter name.
     */
    public void setApplyId(String applyId) { put("apply_id", applyId); }
    public void setBusinessType(Long businessType) { put("business_type", businessType); }
    public void setDistributionTid(String distributionTid) { put("distribution_tid", distributionTid); }
    public void setErpTid(String erpTid) { put("erp_tid", erpTid); }
    public void setInvoiceAmount(String invoiceAmount) { put("invoice_amount", invoiceAmount); }
    public void setInvoiceKind(Long invoiceKind) { put("invoice_kind", invoiceKind); }
    public void setInvoiceMemo(String invoiceMemo) { put("invoice_memo", invoiceMemo); }
    public void setInvoiceTime(Date invoiceTime) { put("invoice_time", invoiceTime); }
    public void setInvoiceType(String invoiceType) { put("invoice_type", invoiceType); }
    public void setNormalInvoiceCode(String normalInvoiceCode) { put("normal_invoice_code", normalInvoiceCode); }
    public void setNormalInvoiceNo(String normalInvoiceNo) { put("normal_invoice_no", normalInvoiceNo); }
    public void setOutShopName(String outShopName) { put("out_shop_name", outShopName); }
    public void setPayeeAddress(String payeeAddress) { put("payee_address", payeeAddress); }
    public void setPayeeBankaccount(String payeeBankaccount) { put("payee_bankaccount", payeeBankaccount); }
    public void setPayeeChecker(String payeeChecker) { put("payee_checker", payeeChecker); }
    public void setPayeeName(String payeeName) { put("payee_name", payeeName); }
    public void setPayeeOperator(String payeeOperator) { put("payee_operator", payeeOperator); }
    public void setPayeePhone(String payeePhone) { put("payee_phone", payeePhone); }
    public void setPayeeReceiver(String payeeReceiver) { put("payee_receiver", payeeReceiver); }
    public void setPayeeRegisterNo(String payeeRegisterNo) { put("payee_register_no", payeeRegisterNo); }
    public void setPayerAddress(String payerAddress) { put("payer_address", payerAddress); }
    public void setPayerBankaccount(String payerBankaccount) { put("payer_bankaccount", payerBankaccount); }
    public void setPayerEmail(String payerEmail) { put("payer_email", payerEmail); }
    public void setPayerName(String payerName) { put("payer_name", payerName); }
    public void setPayerPhone(String payerPhone) { put("payer_phone", payerPhone); }
    public void setPayerRegisterNo(String payerRegisterNo) { put("payer_register_no", payerRegisterNo); }
    public void setPlatformCode(String platformCode) { put("platform_code", platformCode); }
    public void setPlatformTid(String platformTid) { put("platform_tid", platformTid); }
    public void setRedNoticeNo(String redNoticeNo) { put("red_notice_no", redNoticeNo); }
    public void setRequestRole(String requestRole) { put("request_role", requestRole); }
    public void setSerialNo(String serialNo) { put("serial_no", serialNo); }
    public void setSumPrice(String sumPrice) { put("sum_price", sumPrice); }
    public void setSumTax(String sumTax) { put("sum_tax", sumTax); }
    public void setInvoiceItems(List<InvoiceItem> invoiceItems) { put("invoice_items", invoiceItems); }

    public static class InvoiceItem extends com.taobao.api.domain.InvoiceItem {
    }
}
