/*
 * Describes one invoice line: item name and code, price, quantity, tax and totals, row type, and
 * links to an outer item id and a sub-order. All fields are Strings, including the numeric ones,
 * so a row such as price 10, quantity 3, sumPrice 30 is stored as text and never checked for
 * consistency. IfcEinvoiceApplyBO holds a list of these.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import java.io.Serializable;

/**
 * 电子发票明细BO
 */
public class IfcEinvoiceItemBO implements Serializable {

    /**
     * Fixed so that stored items stay compatible when serialized.
     */
    private static final long serialVersionUID = 995452399198161014L;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 商品编码
     */
    private String itemNo;

    /**
     * 单价
     */
    private String price;

    /**
     * 数量
     */
    private String quantity;

    /**
     * 发票行性质 0:正常行 1:折扣行 2:被折扣行
     */
    private String rowType;

    /**
     * 规格型号
     */
    private String specification;

    /**
     * 总价
     */
    private String sumPrice;

    /**
     * 税额
     */
    private String tax;

    /**
     * 税率
     */
    private String taxRate;

    /**
     * 单位
     */
    private String unit;

    /**
     * 价税合计
     */
    private String amount;

    /**
     * 零税率标识
     */
    private String zeroRateFlag;

    /**
     * 外部商品ID
     */
    private String outerId;

    /**
     * 子订单号
     */
    private String bizOrderId;

    /**
     * 是否邮费行
     */
    private String isPostFeeRow;

    /**
     * Each accessor pair stores and returns its value unchanged, so unset fields read as null.
     */
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    /**
     * Price, quantity, sumPrice, tax, taxRate and amount are independent strings; no field is
     * derived from another.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * The row type is any string; the 0, 1 and 2 codes are not enforced.
     */
    public String getRowType() {
        return rowType;
    }

    public void setRowType(String rowType) {
        this.rowType = rowType;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    /**
     * Tax rate as text; IfcEinvoiceConstants.TAX_RATE_COL lists rate values in decimal form such
     * as 0.13, but this setter does not consult it.
     */
    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Amount and sumPrice are separate fields; the class does not compute one from the other or
     * from tax.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The zero-rate flag and isPostFeeRow are flag strings with no fixed set of values here.
     */
    public String getZeroRateFlag() {
        return zeroRateFlag;
    }

    public void setZeroRateFlag(String zeroRateFlag) {
        this.zeroRateFlag = zeroRateFlag;
    }

    public String getOuterId() {
        return outerId;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    /**
     * The sub-order id is free text; nothing ties it to the enclosing application's platformTid.
     */
    public String getBizOrderId() {
        return bizOrderId;
    }

    public void setBizOrderId(String bizOrderId) {
        this.bizOrderId = bizOrderId;
    }

    public String getIsPostFeeRow() {
        return isPostFeeRow;
    }

    public void setIsPostFeeRow(String isPostFeeRow) {
        this.isPostFeeRow = isPostFeeRow;
    }

    @Override
    public String toString() {
        // Prints all 15 fields as quoted strings, with null shown as 'null';
        // IfcEinvoiceApplyBO.toString embeds this output for each item.
        return "IfcEinvoiceItemBO{" +
                "itemName='" + itemName + '\'' +
                ", itemNo='" + itemNo + '\'' +
                ", price='" + price + '\'' +
                ", quantity='" + quantity + '\'' +
                ", rowType='" + rowType + '\'' +
                ", specification='" + specification + '\'' +
                ", sumPrice='" + sumPrice + '\'' +
                ", tax='" + tax + '\'' +
                ", taxRate='" + taxRate + '\'' +
                ", unit='" + unit + '\'' +
                ", amount='" + amount + '\'' +
                ", zeroRateFlag='" + zeroRateFlag + '\'' +
                ", outerId='" + outerId + '\'' +
                ", bizOrderId='" + bizOrderId + '\'' +
                ", isPostFeeRow='" + isPostFeeRow + '\'' +
                '}';
    }
}
