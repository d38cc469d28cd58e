/*
 * Contract for submitting an invoicing request; the response reports the outcome through isSuccess
 * plus the shared error fields.
 */
package com.zenronix.ifc.expand.einvoice;

import com.zenronix.ifc.expand.einvoice.bo.IfcReqCreateEinvoiceReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcReqCreateEinvoiceRspBO;

public interface IfcReqCreateEinvoiceIntfService {
    IfcReqCreateEinvoiceRspBO requestToCreateEinvoice(IfcReqCreateEinvoiceReqBO reqBo);
}
