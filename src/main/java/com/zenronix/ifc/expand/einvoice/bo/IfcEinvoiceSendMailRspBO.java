/*
 * Adds no fields to IfcBaseRspBO; toString appends the class name, an empty brace pair and a space
 * to the parent's text.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.base.IfcBaseRspBO;

public class IfcEinvoiceSendMailRspBO extends IfcBaseRspBO{

    private static final long serialVersionUID = 491194657303380226L;

    @Override
    public String toString() {
        return super.toString() + "IfcEinvoiceSendMailRspBO{" +
                '}' +" ";
    }
}
