/*
 * Holds one invoice line's fields as strings, with plain getters and setters.
 */
package com.taobao.api.domain;

/**
 * Stand-in for the Taobao TOP SDK's invoice item, as sent with an invoice and read back with its results.
 */
public class InvoiceItem {
    private String itemName;
    private String itemNo;
    private String price;
    private String quantity;
    private String rowType;
    private String specification;
    private String sumPrice;
    private String tax;
    private String taxRate;
    private String unit;
    private String amount;
    private String zeroRateFlag;
    private String outerId;
    private String bizOrderId;

    public String getItemName() { return itemName; }
    public void setItemName(String itemName) { this.itemName = itemName; }
    public String getItemNo() { return itemNo; }
    public void setItemNo(String itemNo) { this.itemNo = itemNo; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getQuantity() { return quantity; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
    public String getRowType() { return rowType; }
    public void setRowType(String rowType) { this.rowType = rowType; }
    public String getSpecification() { return specification; }
    public void setSpecification(String specification) { this.specification = specification; }
    public String getSumPrice() { return sumPrice; }
    public void setSumPrice(String sumPrice) { this.sumPrice = sumPrice; }
    public String getTax() { return tax; }
    public void setTax(String tax) { this.tax = tax; }
    public String getTaxRate() { return taxRate; }
    public void setTaxRate(String taxRate) { this.taxRate = taxRate; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getZeroRateFlag() { return zeroRateFlag; }
    public void setZeroRateFlag(String zeroRateFlag) { this.zeroRateFlag = zeroRateFlag; }
    public String getOuterId() { return outerId; }
    public void setOuterId(String outerId) { this.outerId = outerId; }
    public String getBizOrderId() { return bizOrderId; }
    public void setBizOrderId(String bizOrderId) { this.bizOrderId = bizOrderId; }
}
