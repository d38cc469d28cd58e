/*
 * Contract for querying invoice creation results incrementally, by payee tax number, a
 * modification-time window, status and page.
 */
package com.zenronix.ifc.expand.einvoice;

import com.zenronix.ifc.expand.einvoice.bo.IfcGetIncrementEinvoiceCreateResultReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcGetIncrementEinvoiceCreateResultRspBO;

public interface IfcGetIncrementEinvoiceCreateResultIntfService {
    IfcGetIncrementEinvoiceCreateResultRspBO getIncrementEinvoiceCreateResult(IfcGetIncrementEinvoiceCreateResultReqBO reqBo);
}
