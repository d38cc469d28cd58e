/*
 * Holds a request to issue a red invoice against an earlier electronic invoice, naming that
 * invoice by its serial number, invoice code and invoice number, along with the payee's tax number
 * and a new serial number for this request. The fields are set and read through plain accessors
 * with no checks, and toString appends them to the base class text.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseReqBO;

/**
 * 开具红票请求
 */
public class IfcReqCreateRedEinvoiceReqBO extends IfcEinvoiceBaseReqBO {
    /**
     * Fixed serialization version id; changing it breaks deserialization of data written with the
     * old value.
     */
    private static final long serialVersionUID = -6112156763146512779L;

    /**
     * 流水号
     * 上一次开具发票请求所用的流水号
     */
    private String blueSerialNo;
    /**
     * 发票代码
     * 上一次开具的电子发票的发票代码
     */
    private String invoiceCode;
    /**
     * 发票号码
     * 上一次开具的电子发票的发票号码
     */
    private String invoiceNo;
    /**
     * 开票方纳税人识别号
     */
    private String payeeRegisterNo;
    /**
     * 流水号
     * 本次开具红票请求所用的流水号
     */
    private String redSerialNo;

    public String getBlueSerialNo() {
        return blueSerialNo;
    }

    public void setBlueSerialNo(String blueSerialNo) {
        this.blueSerialNo = blueSerialNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getPayeeRegisterNo() {
        return payeeRegisterNo;
    }

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
    }

    /**
     * No check ties redSerialNo to blueSerialNo; the two are set independently and may even be
     * equal or null.
     */
    public String getRedSerialNo() {
        return redSerialNo;
    }

    public void setRedSerialNo(String redSerialNo) {
        this.redSerialNo = redSerialNo;
    }

    @Override
    public String toString() {
        // Every field here is a String, so all appear quoted, and an unset field prints as 'null'.
        return super.toString() + "IfcReqCreateRedEinvoiceReqBO{" +
                "blueSerialNo='" + blueSerialNo + '\'' +
                ", invoiceCode='" + invoiceCode + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", payeeRegisterNo='" + payeeRegisterNo + '\'' +
                ", redSerialNo='" + redSerialNo + '\'' +
                '}';
    }
}
