package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;

import java.util.Date;
import java.util.List;

/**
 * Stand-in for the Taobao TOP SDK's answer of alibaba.einvoice.apply.get.
 */
public class AlibabaEinvoiceApplyGetResponse extends TaobaoResponse {
    /**
     * Public fields with no setters, unlike the SDK response, which fills annotated private fields
     * through setters.
     */
    public Boolean isSuccess;
    public List<Apply> applyList;

    public Boolean getIsSuccess() { return isSuccess; }
    public List<Apply> getApplyList() { return applyList; }

    public static class Apply {
        public Long businessType;
        public String extendProps;
        public Date gmtCreate;
        public String gmtModifiedStr;
        public String invoiceAmount;
        public Long invoiceKind;
        public String invoiceType;
        public String memo;
        public String payerAddress;
        public String payerBank;
        public String payerBankaccount;
        public String payerName;
        public String payerPhone;
        public String payerRegisterNo;
        public String platformCode;
        public String platformTid;
        public String status;
        public String sumPrice;
        public String sumTax;
        public String triggerStatus;
        public List<InvoiceItem> invoiceItems;

        public Long getBusinessType() { return businessType; }
        public String getExtendProps() { return extendProps; }
        public Date getGmtCreate() { return gmtCreate; }
        public String getGmtModifiedStr() { return gmtModifiedStr; }
        public String getInvoiceAmount() { return invoiceAmount; }
        public Long getInvoiceKind() { return invoiceKind; }
        public String getInvoiceType() { return invoiceType; }
        public String getMemo() { return memo; }
        public String getPayerAddress() { return payerAddress; }
        public String getPayerBank() { return payerBank; }
        public String getPayerBankaccount() { return payerBankaccount; }
        public String getPayerName() { return payerName; }
        public String getPayerPhone() { return payerPhone; }
        public String getPayerRegisterNo() { return payerRegisterNo; }
        public String getPlatformCode() { return platformCode; }
        public String getPlatformTid() { return platformTid; }
        public String getStatus() { return status; }
        public String getSumPrice() { return sumPrice; }
        public String getSumTax() { return sumTax; }
        public String getTriggerStatus() { return triggerStatus; }
        public List<InvoiceItem> getInvoiceItems() { return invoiceItems; }
    }

    public static class InvoiceItem extends com.taobao.api.domain.InvoiceItem {
    }
}
