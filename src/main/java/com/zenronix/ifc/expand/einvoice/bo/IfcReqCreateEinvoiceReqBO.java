/*
 * Carries a request to issue an electronic invoice: payee and payer details, invoice identifiers,
 * amounts and tax, an invoice time and a list of line items, added to whatever
 * IfcEinvoiceBaseReqBO holds. Each field is a plain mutable property whose getter and setter store
 * and return the value unchanged, with no validation, defaults or derivation, so whoever builds
 * the request must fill every field the receiver needs. Monetary values are kept as strings, so
 * their format and whether they agree with each other are not checked here. toString joins the
 * base class text with every instance field of this class.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseReqBO;

import java.util.Date;
import java.util.List;

public class IfcReqCreateEinvoiceReqBO extends IfcEinvoiceBaseReqBO {
    /**
     * Fixed serialization version id; changing it makes data serialized with the old value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 5332640226606949007L;
    /**
     * Boxed Long, so null means not set; unboxing a null value into a primitive long throws
     * NullPointerException.
     */
    private Long businessType;
    private String erpTid;
    private String platformCode;
    private String platformTid;
    private String serialNo;
    private String payeeAddress;
    private String payeeBankaccount;
    private String payeeName;
    private String payerRegisterNo;
    private String payeeOperator;
    /**
     * Kept as text and never parsed here, so "100", "100.00" and "abc" are all accepted alike; any
     * numeric comparison or sum must parse it first.
     */
    private String invoiceAmount;
    private String invoiceMemo;
    /**
     * java.util.Date is mutable and is stored and returned by reference, so this request shares
     * the instance with whoever set or read it.
     */
    private Date invoiceTime;
    private String invoiceType;
    private String normalInvoiceCode;
    private String normalInvoiceNo;
    private String payeeRegisterNo;
    private String payerAddress;
    private String payerBankaccount;
    private String payerEmail;
    private String payerName;
    private String payerPhone;
    /**
     * sumPrice and sumTax are strings like invoiceAmount, and nothing here checks that they match
     * invoiceAmount or the totals of invoiceItems.
     */
    private String sumPrice;
    private String sumTax;
    private String payeeChecker;
    private String payeeReceiver;
    private String payeePhone;
    private String applyId;
    private String outShopName;
    /**
     * Boxed like businessType, so null is a valid unset state and callers must check it before
     * unboxing.
     */
    private Long invoiceKind;
    private String redNoticeNo;

    /**
     * requestRole and distributionTid are free text; no fixed set of values is enforced by this
     * class.
     */
    private String requestRole;
    private String distributionTid;
    /**
     * May be null or empty; nothing here requires at least one item or checks items against the
     * totals above.
     */
    private List<IfcEinvoiceItemBO> invoiceItems;

    public Long getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Long businessType) {
        this.businessType = businessType;
    }

    public String getErpTid() {
        return erpTid;
    }

    public void setErpTid(String erpTid) {
        this.erpTid = erpTid;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getPlatformTid() {
        return platformTid;
    }

    public void setPlatformTid(String platformTid) {
        this.platformTid = platformTid;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getPayeeAddress() {
        return payeeAddress;
    }

    public void setPayeeAddress(String payeeAddress) {
        this.payeeAddress = payeeAddress;
    }

    public String getPayeeBankaccount() {
        return payeeBankaccount;
    }

    public void setPayeeBankaccount(String payeeBankaccount) {
        this.payeeBankaccount = payeeBankaccount;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayerRegisterNo() {
        return payerRegisterNo;
    }

    public void setPayerRegisterNo(String payerRegisterNo) {
        this.payerRegisterNo = payerRegisterNo;
    }

    public String getPayeeOperator() {
        return payeeOperator;
    }

    public void setPayeeOperator(String payeeOperator) {
        this.payeeOperator = payeeOperator;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getInvoiceMemo() {
        return invoiceMemo;
    }

    public void setInvoiceMemo(String invoiceMemo) {
        this.invoiceMemo = invoiceMemo;
    }

    /**
     * Returns the stored Date itself, so a caller calling setTime on it changes this request's
     * invoice time too.
     */
    public Date getInvoiceTime() {
        return invoiceTime;
    }

    /**
     * Keeps the caller's Date instance rather than a copy, so later changes to it by the caller
     * show up here.
     */
    public void setInvoiceTime(Date invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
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

    public String getPayeeRegisterNo() {
        return payeeRegisterNo;
    }

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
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

    public String getPayerEmail() {
        return payerEmail;
    }

    public void setPayerEmail(String payerEmail) {
        this.payerEmail = payerEmail;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerPhone() {
        return payerPhone;
    }

    public void setPayerPhone(String payerPhone) {
        this.payerPhone = payerPhone;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public String getSumTax() {
        return sumTax;
    }

    public void setSumTax(String sumTax) {
        this.sumTax = sumTax;
    }

    public String getPayeeChecker() {
        return payeeChecker;
    }

    public void setPayeeChecker(String payeeChecker) {
        this.payeeChecker = payeeChecker;
    }

    public String getPayeeReceiver() {
        return payeeReceiver;
    }

    public void setPayeeReceiver(String payeeReceiver) {
        this.payeeReceiver = payeeReceiver;
    }

    public String getPayeePhone() {
        return payeePhone;
    }

    public void setPayeePhone(String payeePhone) {
        this.payeePhone = payeePhone;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getOutShopName() {
        return outShopName;
    }

    public void setOutShopName(String outShopName) {
        this.outShopName = outShopName;
    }

    public Long getInvoiceKind() {
        return invoiceKind;
    }

    public void setInvoiceKind(Long invoiceKind) {
        this.invoiceKind = invoiceKind;
    }

    public String getRedNoticeNo() {
        return redNoticeNo;
    }

    public void setRedNoticeNo(String redNoticeNo) {
        this.redNoticeNo = redNoticeNo;
    }

    public String getRequestRole() {
        return requestRole;
    }

    public void setRequestRole(String requestRole) {
        this.requestRole = requestRole;
    }

    public String getDistributionTid() {
        return distributionTid;
    }

    public void setDistributionTid(String distributionTid) {
        this.distributionTid = distributionTid;
    }

    /**
     * Returns the live list, so adding or removing items through it changes this request directly.
     */
    public List<IfcEinvoiceItemBO> getInvoiceItems() {
        return invoiceItems;
    }

    /**
     * Stores the given list reference as is; the same list stays shared with the caller and may be
     * null.
     */
    public void setInvoiceItems(List<IfcEinvoiceItemBO> invoiceItems) {
        this.invoiceItems = invoiceItems;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while Long, Date and List values are not; a
        // null string prints as 'null', which looks the same as the literal text null, and
        // invoiceItems relies on the list's and each item's own toString.
        return super.toString() + "IfcReqCreateEinvoiceReqBO{" +
                "businessType=" + businessType +
                ", erpTid='" + erpTid + '\'' +
                ", platformCode='" + platformCode + '\'' +
                ", platformTid='" + platformTid + '\'' +
                ", serialNo='" + serialNo + '\'' +
                ", payeeAddress='" + payeeAddress + '\'' +
                ", payeeBankaccount='" + payeeBankaccount + '\'' +
                ", payeeName='" + payeeName + '\'' +
                ", payerRegisterNo='" + payerRegisterNo + '\'' +
                ", payeeOperator='" + payeeOperator + '\'' +
                ", invoiceAmount='" + invoiceAmount + '\'' +
                ", invoiceMemo='" + invoiceMemo + '\'' +
                ", invoiceTime=" + invoiceTime +
                ", invoiceType='" + invoiceType + '\'' +
                ", normalInvoiceCode='" + normalInvoiceCode + '\'' +
                ", normalInvoiceNo='" + normalInvoiceNo + '\'' +
                ", payeeRegisterNo='" + payeeRegisterNo + '\'' +
                ", payerAddress='" + payerAddress + '\'' +
                ", payerBankaccount='" + payerBankaccount + '\'' +
                ", payerEmail='" + payerEmail + '\'' +
                ", payerName='" + payerName + '\'' +
                ", payerPhone='" + payerPhone + '\'' +
                ", sumPrice='" + sumPrice + '\'' +
                ", sumTax='" + sumTax + '\'' +
                ", payeeChecker='" + payeeChecker + '\'' +
                ", payeeReceiver='" + payeeReceiver + '\'' +
                ", payeePhone='" + payeePhone + '\'' +
                ", applyId='" + applyId + '\'' +
                ", outShopName='" + outShopName + '\'' +
                ", invoiceKind=" + invoiceKind +
                ", redNoticeNo='" + redNoticeNo + '\'' +
                ", requestRole='" + requestRole + '\'' +
                ", distributionTid='" + distributionTid + '\'' +
                ", invoiceItems=" + invoiceItems +
                '}';
    }
}
