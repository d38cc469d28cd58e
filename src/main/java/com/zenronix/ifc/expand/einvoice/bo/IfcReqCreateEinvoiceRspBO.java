/*
 * Invoicing response with a Boolean success flag added to the shared error fields; the flag is
 * boxed, so it may be null as well as true or false.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseRspBO;

/**
 * 开票申请出参BO
 */
public class IfcReqCreateEinvoiceRspBO extends IfcEinvoiceBaseRspBO {

    private static final long serialVersionUID = -3286039232670976340L;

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
        // Prints isSuccess=null when the flag is unset.
        return super.toString() + "IfcReqCreateEinvoiceRspBO{" +
                "isSuccess=" + isSuccess +
                '}';
    }
}
