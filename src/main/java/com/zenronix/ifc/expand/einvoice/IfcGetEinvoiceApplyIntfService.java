/*
 * Contract for querying invoicing applications through a request object that returns a response
 * object.
 */
package com.zenronix.ifc.expand.einvoice;

import com.zenronix.ifc.expand.einvoice.bo.IfcGetEinvoiceApplyReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcGetEinvoiceApplyRspBO;

public interface IfcGetEinvoiceApplyIntfService {
    IfcGetEinvoiceApplyRspBO getEinvoiceApply(IfcGetEinvoiceApplyReqBO reqBo);
}
