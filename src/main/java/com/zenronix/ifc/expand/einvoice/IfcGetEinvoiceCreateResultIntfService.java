/*
 * Contract for querying the result of invoice creation, taking one request object and returning
 * one response object.
 */
package com.zenronix.ifc.expand.einvoice;

import com.zenronix.ifc.expand.einvoice.bo.IfcGetEinvoiceCreateResultReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcGetEinvoiceCreateResultRspBO;

public interface IfcGetEinvoiceCreateResultIntfService {
    IfcGetEinvoiceCreateResultRspBO getEinvoiceCreateResult(IfcGetEinvoiceCreateResultReqBO reqBo);
}
