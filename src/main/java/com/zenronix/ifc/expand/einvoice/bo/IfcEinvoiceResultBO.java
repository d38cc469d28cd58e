/*
 * Holds one invoice-issuing result as a plain serializable bean. Every value except the item list
 * is a String. Each setter stores its argument unchanged and each getter returns it, with no
 * parsing, defaulting or validation. Instances are carried in the result list of
 * IfcGetEinvoiceCreateResultRspBO, and toString renders every field on one line.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 开票结果BO
 *
 */
public class IfcEinvoiceResultBO implements Serializable{

    /**
     * Fixed serialization ID; changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -925019517403136109L;

    /**
     * Kept as text, so whatever date format is supplied passes through untouched; invoiceTime
     * further down is a separate field, and nothing here keeps the two consistent.
     */
    private String invoiceDate;

    /**
     * platformCode also appears as a request field on IfcGetEinvoiceCreateResultReqBO; no code
     * here copies one into the other.
     */
    private String platformCode;

    /**
     * No set of allowed status values is enforced; any string, or null, is accepted.
     */
    private String status;

    private String filePath;

    /**
     * Held as a String rather than a number, so digits, scale and sign stay exactly as received,
     * and any arithmetic needs the caller to parse it first.
     */
    private String invoiceAmount;

    private String ciphertext;

    private String erpTid;

    private String fileDataType;

    private String invoiceNo;

    /**
     * serialNo is also a field of IfcGetEinvoiceCreateResultReqBO.
     */
    private String serialNo;

    private String antiFakeCode;

    private String deviceNo;

    private String invoiceCode;

    /**
     * The same field name also appears on IfcGetEinvoiceApplyReqBO and
     * IfcGetEinvoiceCreateResultReqBO.
     */
    private String platformTid;

    /**
     * bizErrorMsg and bizErrorCode are independent fields; nothing here sets one when the other is
     * set, or clears them when status changes.
     */
    private String bizErrorMsg;

    private String bizErrorCode;

    /**
     * 蓝字发票
     * 红字发票
     */
    private String invoiceType;

    /**
     *  增值税专用发票
     *  增值税普通发票
     */
    private String invoiceKind;

    /**
     * 正数发票对应的发票代码
     */
    private String normalInvoiceCode;

    /**
     * 正数发票对应的发票号码
     */
    private String normalInvoiceNo;

    private String payeeOperator;

    private String payeeReceiver;

    private String payeeChecker;

    /**
     * The payer fields below are independent strings, with no format checks on the register
     * number, phone or bank account.
     */
    private String payerName;

    private String payerRegisterNo;

    private String payerPhone;

    private String payerAddress;

    private String payerBankaccount;

    /**
     * payeeRegisterNo is also carried on IfcGetEinvoiceCreateResultReqBO.
     */
    private String payeeRegisterNo;

    private String invoiceTime;

    /**
     * The list is stored by reference and may be null. Serializing this object also serializes the
     * list and its IfcEinvoiceItemBO elements, which fails with NotSerializableException if any of
     * them is not serializable.
     */
    private List<IfcEinvoiceItemBO> invoiceItems;

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getCiphertext() {
        return ciphertext;
    }

    public void setCiphertext(String ciphertext) {
        this.ciphertext = ciphertext;
    }

    public String getErpTid() {
        return erpTid;
    }

    public void setErpTid(String erpTid) {
        this.erpTid = erpTid;
    }

    public String getFileDataType() {
        return fileDataType;
    }

    public void setFileDataType(String fileDataType) {
        this.fileDataType = fileDataType;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getAntiFakeCode() {
        return antiFakeCode;
    }

    public void setAntiFakeCode(String antiFakeCode) {
        this.antiFakeCode = antiFakeCode;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getPlatformTid() {
        return platformTid;
    }

    public void setPlatformTid(String platformTid) {
        this.platformTid = platformTid;
    }

    public String getBizErrorMsg() {
        return bizErrorMsg;
    }

    public void setBizErrorMsg(String bizErrorMsg) {
        this.bizErrorMsg = bizErrorMsg;
    }

    public String getBizErrorCode() {
        return bizErrorCode;
    }

    public void setBizErrorCode(String bizErrorCode) {
        this.bizErrorCode = bizErrorCode;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceKind() {
        return invoiceKind;
    }

    public void setInvoiceKind(String invoiceKind) {
        this.invoiceKind = invoiceKind;
    }

    public String getNormalInvoiceCode() {
        return normalInvoiceCode;
    }

    public void setNormalInvoiceCode(String normalInvoiceCode) {
        this.normalInvoiceCode = normalInvoiceCode;
    }

    public String getNormalInvoiceNo() {
        return normalInvoiceNo;
    }

    public void setNormalInvoiceNo(String normalInvoiceNo) {
        this.normalInvoiceNo = normalInvoiceNo;
    }

    public String getPayeeOperator() {
        return payeeOperator;
    }

    public void setPayeeOperator(String payeeOperator) {
        this.payeeOperator = payeeOperator;
    }

    public String getPayeeReceiver() {
        return payeeReceiver;
    }

    public void setPayeeReceiver(String payeeReceiver) {
        this.payeeReceiver = payeeReceiver;
    }

    public String getPayeeChecker() {
        return payeeChecker;
    }

    public void setPayeeChecker(String payeeChecker) {
        this.payeeChecker = payeeChecker;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerRegisterNo() {
        return payerRegisterNo;
    }

    public void setPayerRegisterNo(String payerRegisterNo) {
        this.payerRegisterNo = payerRegisterNo;
    }

    public String getPayerPhone() {
        return payerPhone;
    }

    public void setPayerPhone(String payerPhone) {
        this.payerPhone = payerPhone;
    }

    public String getPayerAddress() {
        return payerAddress;
    }

    public void setPayerAddress(String payerAddress) {
        this.payerAddress = payerAddress;
    }

    public String getPayerBankaccount() {
        return payerBankaccount;
    }

    public void setPayerBankaccount(String payerBankaccount) {
        this.payerBankaccount = payerBankaccount;
    }

    public String getPayeeRegisterNo() {
        return payeeRegisterNo;
    }

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * this object and by anything else holding the same list.
     */
    public List<IfcEinvoiceItemBO> getInvoiceItems() {
        return invoiceItems;
    }

    /**
     * Keeps the caller's list without copying, so later changes to that list show up here; passing
     * null clears the items.
     */
    public void setInvoiceItems(List<IfcEinvoiceItemBO> invoiceItems) {
        this.invoiceItems = invoiceItems;
    }

    @Override
    public String toString() {
        // Builds a single line listing all fields in declaration order. String fields are wrapped
        // in single quotes, so null appears as 'null'. invoiceItems is unquoted and expands to
        // each element's own toString through the list's toString. For example, status "1" and no
        // items gives ...status='1'... invoiceItems=null}.
        return "IfcEinvoiceResultBO{" +
                "invoiceDate='" + invoiceDate + '\'' +
                ", platformCode='" + platformCode + '\'' +
                ", status='" + status + '\'' +
                ", filePath='" + filePath + '\'' +
                ", invoiceAmount='" + invoiceAmount + '\'' +
                ", ciphertext='" + ciphertext + '\'' +
                ", erpTid='" + erpTid + '\'' +
                ", fileDataType='" + fileDataType + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", serialNo='" + serialNo + '\'' +
                ", antiFakeCode='" + antiFakeCode + '\'' +
                ", deviceNo='" + deviceNo + '\'' +
                ", invoiceCode='" + invoiceCode + '\'' +
                ", platformTid='" + platformTid + '\'' +
                ", bizErrorMsg='" + bizErrorMsg + '\'' +
                ", bizErrorCode='" + bizErrorCode + '\'' +
                ", invoiceType='" + invoiceType + '\'' +
                ", invoiceKind='" + invoiceKind + '\'' +
                ", normalInvoiceCode='" + normalInvoiceCode + '\'' +
                ", normalInvoiceNo='" + normalInvoiceNo + '\'' +
                ", payeeOperator='" + payeeOperator + '\'' +
                ", payeeReceiver='" + payeeReceiver + '\'' +
                ", payeeChecker='" + payeeChecker + '\'' +
                ", payerName='" + payerName + '\'' +
                ", payerRegisterNo='" + payerRegisterNo + '\'' +
                ", payerPhone='" + payerPhone + '\'' +
                ", payerAddress='" + payerAddress + '\'' +
                ", payerBankaccount='" + payerBankaccount + '\'' +
                ", payeeRegisterNo='" + payeeRegisterNo + '\'' +
                ", invoiceTime='" + invoiceTime + '\'' +
                ", invoiceItems=" + invoiceItems +
                '}';
    }
}
