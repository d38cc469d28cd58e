/*
 * Declares no fields of its own on top of IfcEinvoiceBaseReqBO; its toString only appends the
 * class name with empty braces and a trailing space.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseReqBO;

/**
 * 流水号生成入参BO
 *
 */
public class IfcEinvoiceSerialnoGenerateReqBO extends IfcEinvoiceBaseReqBO{

    private static final long serialVersionUID = 2762732513464198491L;

    @Override
    public String toString() {
        return super.toString() + "IfcEinvoiceSerialnoGenerateReqBO{" +
                '}' +" ";
    }
}
