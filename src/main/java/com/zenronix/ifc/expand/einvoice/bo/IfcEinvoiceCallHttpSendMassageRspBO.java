/*
 * A response type that adds no fields of its own and inherits all its state from IfcBaseRspBO.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcBaseRspBO;

public class IfcEinvoiceCallHttpSendMassageRspBO extends IfcBaseRspBO {
    private static final long serialVersionUID = -5565275421399432877L;

    @Override
    public String toString() {
        // Prints empty braces for this class, then appends whatever IfcBaseRspBO.toString returns.
        return "IfcEinvoiceCallHttpSendMassageRspBO{}" +
                super.toString();
    }
}
