/*
 * Public String fields hold one invoice result plus its item list, which fastjson fills from an
 * answer.
 */
package com.taobao.api.domain;

import java.util.List;

/**
 * Stand-in for the Taobao TOP SDK's invoice result, as the increment query answers it.
 */
public class InvoiceResult {
    public String antiFakeCode;
    public String bizErrorCode;
    public String bizErrorMsg;
    public String ciphertext;
    public String deviceNo;
    public String erpTid;
    public String fileDataType;
    public String filePath;
    public String invoiceAmount;
    public String invoiceCode;
    public String invoiceDate;
    public List<InvoiceItem> invoiceItems;
    public String invoiceNo;
    public String invoiceType;
    public String payeeName;
    public String payeePhone;
    public String payeeRegisterNo;
    public String payerName;
    public String platformCode;
    public String platformTid;
    public String qrCode;
    public String serialNo;
    public String status;

    public String getAntiFakeCode() { return antiFakeCode; }
    public String getBizErrorCode() { return bizErrorCode; }
    public String getBizErrorMsg() { return bizErrorMsg; }
    public String getCiphertext() { return ciphertext; }
    public String getDeviceNo() { return deviceNo; }
    public String getErpTid() { return erpTid; }
    public String getFileDataType() { return fileDataType; }
    public String getFilePath() { return filePath; }
    public String getInvoiceAmount() { return invoiceAmount; }
    public String getInvoiceCode() { return invoiceCode; }
    public String getInvoiceDate() { return invoiceDate; }
    public List<InvoiceItem> getInvoiceItems() { return invoiceItems; }
    public String getInvoiceNo() { return invoiceNo; }
    public String getInvoiceType() { return invoiceType; }
    public String getPayeeName() { return payeeName; }
    public String getPayeePhone() { return payeePhone; }
    public String getPayeeRegisterNo() { return payeeRegisterNo; }
    public String getPayerName() { return payerName; }
    public String getPlatformCode() { return platformCode; }
    public String getPlatformTid() { return platformTid; }
    public String getQrCode() { return qrCode; }
    public String getSerialNo() { return serialNo; }
    public String getStatus() { return status; }
}
