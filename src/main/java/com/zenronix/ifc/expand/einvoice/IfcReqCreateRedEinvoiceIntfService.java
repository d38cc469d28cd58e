/*
 * Contract for requesting a red invoice; the response reports the outcome through isSuccess and
 * the shared error fields.
 */
package com.zenronix.ifc.expand.einvoice;

import com.zenronix.ifc.expand.einvoice.bo.IfcReqCreateRedEinvoiceReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcReqCreateRedEinvoiceRspBO;

public interface IfcReqCreateRedEinvoiceIntfService {
    IfcReqCreateRedEinvoiceRspBO requestToCreateRedEinvoice(IfcReqCreateRedEinvoiceReqBO reqBo);
}
