/*
 * Adds no fields to IfcEinvoiceBaseReqBO, so all request data comes from the parent; toString adds
 * an empty named brace pair and a space after the parent's output.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseReqBO;

/**
 * 批流水号生成入参
 *
 */
public class IfcEinvoiceSerialnoGenerateBatchReqBO extends IfcEinvoiceBaseReqBO{

    private static final long serialVersionUID = 1744842414559949357L;

    @Override
    public String toString() {
        return super.toString() + "IfcEinvoiceSerialnoGenerateBatchReqBO{" +
                '}' +" ";
    }
}
