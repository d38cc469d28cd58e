/*
 * Holds one invoice returned by an incremental result query: identifying numbers, payer and payee
 * details, amounts, file location, verification data and line items, plus a business error code
 * and message. Unlike IfcEinvoiceApplyBO, its line items use the SDK domain type InvoiceItem, not
 * IfcEinvoiceItemBO, so callers must map between the two themselves. Every field except the item
 * list, dates and amounts included, is a String stored and returned as given with no parsing or
 * checks.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.taobao.api.domain.InvoiceItem;

import java.io.Serializable;
import java.util.List;

/**
 * 增量开票结果BO
 */
public class IfcEinvoiceIncrementResultBO implements Serializable {

    /**
     * Fixed serialization id; change it only when old serialized results no longer need to be
     * read.
     */
    private static final long serialVersionUID = -6507450344745903774L;

    /**
     * 防伪码
     */
    private String antiFakeCode;

    /**
     * 业务错误码
     */
    private String bizErrorCode;

    /**
     * 业务错误信息描述
     */
    private String bizErrorMsg;

    /**
     * 密文
     */
    private String ciphertext;

    /**
     * 税控设备编码
     */
    private String deviceNo;

    /**
     * 开票申请流水号
     */
    private String erpTid;

    /**
     * 文件数据类型
     */
    private String fileDataType;

    /**
     * 文件地址
     */
    private String filePath;

    /**
     * 合计金额
     */
    private String invoiceAmount;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 开票日期
     */
    private String invoiceDate;

    /**
     * 商品明细
     */
    private List<InvoiceItem> invoiceItems;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * 收款方名称
     */
    private String payeeName;

    /**
     * 收款方电话
     */
    private String payeePhone;

    /**
     * 收款方税号
     */
    private String payeeRegisterNo;

    /**
     * 付款方名称
     */
    private String payerName;

    /**
     * 平台编码
     */
    private String platformCode;

    /**
     * 平台交易号
     */
    private String platformTid;

    /**
     * 二维码
     */
    private String qrCode;

    /**
     * 发票流水号
     */
    private String serialNo;

    /**
     * 发票状态
     */
    private String status;

    /**
     * The getters and setters below pass values through unchanged; a field that was never set
     * reads as null.
     */
    public String getAntiFakeCode() {
        return antiFakeCode;
    }

    public void setAntiFakeCode(String antiFakeCode) {
        this.antiFakeCode = antiFakeCode;
    }

    /**
     * The business error pair belongs to this one invoice and is separate from the code and msg
     * fields on IfcEinvoiceBaseRspBO.
     */
    public String getBizErrorCode() {
        return bizErrorCode;
    }

    public void setBizErrorCode(String bizErrorCode) {
        this.bizErrorCode = bizErrorCode;
    }

    public String getBizErrorMsg() {
        return bizErrorMsg;
    }

    public void setBizErrorMsg(String bizErrorMsg) {
        this.bizErrorMsg = bizErrorMsg;
    }

    /**
     * The ciphertext is opaque text here; this class does no encoding or decoding.
     */
    public String getCiphertext() {
        return ciphertext;
    }

    public void setCiphertext(String ciphertext) {
        this.ciphertext = ciphertext;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    /**
     * erpTid and serialNo are distinct fields; setting one leaves the other untouched.
     */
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

    /**
     * The file path and its data type are set independently; nothing ties a given path to a given
     * type.
     */
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Amount kept as text, so a value such as 100.00 is neither parsed nor rounded.
     */
    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    /**
     * The invoice date is a String, unlike the Date fields on the query request, so its format is
     * whatever the source supplied.
     */
    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    /**
     * Returns the stored list itself, which may be null; changes the caller makes to it change
     * this object.
     */
    public List<InvoiceItem> getInvoiceItems() {
        return invoiceItems;
    }

    /**
     * Keeps the caller's list reference instead of copying it.
     */
    public void setInvoiceItems(List<InvoiceItem> invoiceItems) {
        this.invoiceItems = invoiceItems;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * Free text; no set of values is enforced here.
     */
    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * The payee fields are separate from payerName; this class holds no payer tax number or payer
     * contact.
     */
    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeePhone() {
        return payeePhone;
    }

    public void setPayeePhone(String payeePhone) {
        this.payeePhone = payeePhone;
    }

    public String getPayeeRegisterNo() {
        return payeeRegisterNo;
    }

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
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
     * QR code content as a string, passed through unchanged.
     */
    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * Status text as delivered; the query request's status field is a separate string.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Lists all 23 fields with strings quoted; the item list prints through its own toString,
        // so that part depends on InvoiceItem.toString. Unlike the response classes, it does not
        // start with a superclass's text.
        return "IfcEinvoiceIncrementResultBO{" +
                "antiFakeCode='" + antiFakeCode + '\'' +
                ", bizErrorCode='" + bizErrorCode + '\'' +
                ", bizErrorMsg='" + bizErrorMsg + '\'' +
                ", ciphertext='" + ciphertext + '\'' +
                ", deviceNo='" + deviceNo + '\'' +
                ", erpTid='" + erpTid + '\'' +
                ", fileDataType='" + fileDataType + '\'' +
                ", filePath='" + filePath + '\'' +
                ", invoiceAmount='" + invoiceAmount + '\'' +
                ", invoiceCode='" + invoiceCode + '\'' +
                ", invoiceDate='" + invoiceDate + '\'' +
                ", invoiceItems=" + invoiceItems +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", invoiceType='" + invoiceType + '\'' +
                ", payeeName='" + payeeName + '\'' +
                ", payeePhone='" + payeePhone + '\'' +
                ", payeeRegisterNo='" + payeeRegisterNo + '\'' +
                ", payerName='" + payerName + '\'' +
                ", platformCode='" + platformCode + '\'' +
                ", platformTid='" + platformTid + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", serialNo='" + serialNo + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
