package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;

import java.util.List;

/**
 * Stand-in for the Taobao TOP SDK's answer of alibaba.einvoice.create.result.get.
 */
public class AlibabaEinvoiceCreateResultGetResponse extends TaobaoResponse {
    /**
     * Public fields with no setters, unlike the SDK response, which fills annotated private fields
     * through setters.
     */
    public List<InvoiceResult> invoiceResultList;

    public List<InvoiceResult> getInvoiceResultList() { return invoiceResultList; }

    public static class InvoiceResult {
        public String invoiceDate;
        public String platformCode;
        public String status;
        public String filePath;
        public String invoiceAmount;
        public String ciphertext;
        public String erpTid;
        public String fileDataType;
        public String invoiceNo;
        public String serialNo;
        public String antiFakeCode;
        public String deviceNo;
        public String invoiceCode;
        public String platformTid;
        public String bizErrorMsg;
        public String bizErrorCode;
        public String invoiceType;
        public String invoiceKind;
        public String normalInvoiceCode;
        public String normalInvoiceNo;
        public String payeeOperator;
        public String payeeReceiver;
        public String payeeChecker;
        public String payerName;
        public String payerRegisterNo;
        public String payerPhone;
        public String payerAddress;
        public String payerBankaccount;
        public String payeeRegisterNo;
        public String invoiceTime;
        public List<InvoiceItem> invoiceItems;

        public String getInvoiceDate() { return invoiceDate; }
        public String getPlatformCode() { return platformCode; }
        public String getStatus() { return status; }
        public String getFilePath() { return filePath; }
        public String getInvoiceAmount() { return invoiceAmount; }
        public String getCiphertext() { return ciphertext; }
        public String getErpTid() { return erpTid; }
        public String getFileDataType() { return fileDataType; }
        public String getInvoiceNo() { return invoiceNo; }
        public String getSerialNo() { return serialNo; }
        public String getAntiFakeCode() { return antiFakeCode; }
        public String getDeviceNo() { return deviceNo; }
        public String getInvoiceCode() { return invoiceCode; }
        public String getPlatformTid() { return platformTid; }
        public String getBizErrorMsg() { return bizErrorMsg; }
        public String getBizErrorCode() { return bizErrorCode; }
        public String getInvoiceType() { return invoiceType; }
        public String getInvoiceKind() { return invoiceKind; }
        public String getNormalInvoiceCode() { return normalInvoiceCode; }
        public String getNormalInvoiceNo() { return normalInvoiceNo; }
        public String getPayeeOperator() { return payeeOperator; }
        public String getPayeeReceiver() { return payeeReceiver; }
        public String getPayeeChecker() { return payeeChecker; }
        public String getPayerName() { return payerName; }
        public String getPayerRegisterNo() { return payerRegisterNo; }
        public String getPayerPhone() { return payerPhone; }
        public String getPayerAddress() { return payerAddress; }
        public String getPayerBankaccount() { return payerBankaccount; }
        public String getPayeeRegisterNo() { return payeeRegisterNo; }
        public String getInvoiceTime() { return invoiceTime; }
        public List<InvoiceItem> getInvoiceItems() { return invoiceItems; }
    }

    public static class InvoiceItem extends com.taobao.api.domain.InvoiceItem {
    }
}
