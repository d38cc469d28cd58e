/*
 * Response bean that adds a list of IfcEinvoiceResultBO to IfcEinvoiceBaseRspBO; the list is
 * stored and returned by reference and may be null.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseRspBO;

import java.util.List;

public class IfcGetEinvoiceCreateResultRspBO extends IfcEinvoiceBaseRspBO{

    private static final long serialVersionUID = -3940571237632272233L;

    /**
     * 开票结果列表
     */
    private List<IfcEinvoiceResultBO> invoiceResultList;

    public List<IfcEinvoiceResultBO> getInvoiceResultList() {
        return invoiceResultList;
    }

    public void setInvoiceResultList(List<IfcEinvoiceResultBO> invoiceResultList) {
        this.invoiceResultList = invoiceResultList;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, which writes every IfcEinvoiceResultBO field
        // of every entry, so the output grows with the number of results.
        return super.toString() + "IfcGetEinvoiceCreateResultRspBO{" +
                "invoiceResultList=" + invoiceResultList +
                '}';
    }

}
