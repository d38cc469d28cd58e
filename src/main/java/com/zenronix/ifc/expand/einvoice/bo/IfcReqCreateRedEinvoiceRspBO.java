/*
 * Red-invoice response with a boxed Boolean success flag on top of the shared error fields, so
 * callers must handle null as well as true and false.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseRspBO;

/**
 * 开具红票出参BO
 */
public class IfcReqCreateRedEinvoiceRspBO extends IfcEinvoiceBaseRspBO {

    private static final long serialVersionUID = -1600072945193556823L;

    /**
     * 是否成功
     */
    private Boolean isSuccess;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public String toString() {
        // Appends isSuccess after both parent texts.
        return super.toString() + "IfcReqCreateRedEinvoiceRspBO{" +
                "isSuccess=" + isSuccess +
                '}';
    }
}
