/*
 * Carries one invoicing application: the payer's identity and bank details, the platform and order
 * it came from, the amounts and status, and its line items as IfcEinvoiceItemBO objects. Numeric
 * codes such as business type and invoice kind are Long, while amounts and totals are kept as
 * String, so no arithmetic or rounding happens here and callers must parse them. The class is a
 * plain serializable bean: each setter stores its argument as given, with no checks, and each
 * getter hands back the same reference.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 开票申请BO
 */
public class IfcEinvoiceApplyBO implements Serializable {

    /**
     * Must stay fixed so that serialized copies can still be read back; changing it makes
     * previously serialized objects fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -542227464283086370L;

    /**
     * 开票主体类型 0:个人 1:企业
     */
    private Long businessType;

    /**
     * 扩展属性
     */
    private String extendProps;

    /**
     * 申请时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private String gmtModifiedStr;

    /**
     * 开票金额
     */
    private String invoiceAmount;

    /**
     * 发票种类
     */
    private Long invoiceKind;

    /**
     * 发票类型 blue/red
     */
    private String invoiceType;

    /**
     * 备注
     */
    private String memo;

    /**
     * 购买方地址
     */
    private String payerAddress;

    /**
     * 购买方开户行
     */
    private String payerBank;

    /**
     * 购买方银行账号
     */
    private String payerBankaccount;

    /**
     * 购买方名称
     */
    private String payerName;

    /**
     * 购买方电话
     */
    private String payerPhone;

    /**
     * 购买方税号
     */
    private String payerRegisterNo;

    /**
     * 电商平台代码
     */
    private String platformCode;

    /**
     * 电商平台订单号
     */
    private String platformTid;

    /**
     * 申请状态
     */
    private String status;

    /**
     * 合计金额
     */
    private String sumPrice;

    /**
     * 合计税额
     */
    private String sumTax;

    /**
     * 触发状态
     */
    private String triggerStatus;

    /**
     * 发票明细
     */
    private List<IfcEinvoiceItemBO> invoiceItems;

    /**
     * Boxed Long, so an unset value is null; unboxing it into a long would throw
     * NullPointerException.
     */
    public Long getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Long businessType) {
        this.businessType = businessType;
    }

    public String getExtendProps() {
        return extendProps;
    }

    public void setExtendProps(String extendProps) {
        this.extendProps = extendProps;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it alters this bean's state.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Keeps the caller's Date reference rather than a copy.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Unlike gmtCreate, the modification time is plain text in whatever format the sender used.
     */
    public String getGmtModifiedStr() {
        return gmtModifiedStr;
    }

    public void setGmtModifiedStr(String gmtModifiedStr) {
        this.gmtModifiedStr = gmtModifiedStr;
    }

    /**
     * Amount as text; no numeric parsing or format check happens, so values like 12.50 and 12.5
     * are both kept verbatim.
     */
    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    /**
     * Null when unset, like businessType.
     */
    public Long getInvoiceKind() {
        return invoiceKind;
    }

    public void setInvoiceKind(Long invoiceKind) {
        this.invoiceKind = invoiceKind;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Any string is accepted; nothing restricts it to blue or red.
     */
    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPayerAddress() {
        return payerAddress;
    }

    public void setPayerAddress(String payerAddress) {
        this.payerAddress = payerAddress;
    }

    public String getPayerBank() {
        return payerBank;
    }

    public void setPayerBank(String payerBank) {
        this.payerBank = payerBank;
    }

    public String getPayerBankaccount() {
        return payerBankaccount;
    }

    public void setPayerBankaccount(String payerBankaccount) {
        this.payerBankaccount = payerBankaccount;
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

    public String getPayerRegisterNo() {
        return payerRegisterNo;
    }

    public void setPayerRegisterNo(String payerRegisterNo) {
        this.payerRegisterNo = payerRegisterNo;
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

    /**
     * Status fields are free text; the bean defines no allowed values.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * sumPrice and sumTax are independent strings; nothing here checks that they add up to
     * invoiceAmount.
     */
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

    public String getTriggerStatus() {
        return triggerStatus;
    }

    public void setTriggerStatus(String triggerStatus) {
        this.triggerStatus = triggerStatus;
    }

    /**
     * Returns the stored list itself, possibly null, so callers adding items change this
     * application.
     */
    public List<IfcEinvoiceItemBO> getInvoiceItems() {
        return invoiceItems;
    }

    /**
     * Stores the given list reference; the items inside are shared with the caller.
     */
    public void setInvoiceItems(List<IfcEinvoiceItemBO> invoiceItems) {
        this.invoiceItems = invoiceItems;
    }

    @Override
    public String toString() {
        // Renders every field, with strings quoted and Long and Date values unquoted; the item
        // list prints through List.toString, which calls IfcEinvoiceItemBO.toString on each
        // element, e.g. invoiceItems=[IfcEinvoiceItemBO{itemName='...', ...}] or
        // invoiceItems=null.
        return "IfcEinvoiceApplyBO{" +
                "businessType=" + businessType +
                ", extendProps='" + extendProps + '\'' +
                ", gmtCreate=" + gmtCreate +
                ", gmtModifiedStr='" + gmtModifiedStr + '\'' +
                ", invoiceAmount='" + invoiceAmount + '\'' +
                ", invoiceKind=" + invoiceKind +
                ", invoiceType='" + invoiceType + '\'' +
                ", memo='" + memo + '\'' +
                ", payerAddress='" + payerAddress + '\'' +
                ", payerBank='" + payerBank + '\'' +
                ", payerBankaccount='" + payerBankaccount + '\'' +
                ", payerName='" + payerName + '\'' +
                ", payerPhone='" + payerPhone + '\'' +
                ", payerRegisterNo='" + payerRegisterNo + '\'' +
                ", platformCode='" + platformCode + '\'' +
                ", platformTid='" + platformTid + '\'' +
                ", status='" + status + '\'' +
                ", sumPrice='" + sumPrice + '\'' +
                ", sumTax='" + sumTax + '\'' +
                ", triggerStatus='" + triggerStatus + '\'' +
                ", invoiceItems=" + invoiceItems +
                '}';
    }
}
