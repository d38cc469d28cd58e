/*
 * Contract for generating a single serial number, returned in the response's serialNo field with
 * the shared error fields.
 */
package com.zenronix.ifc.expand.einvoice;

import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSerialnoGenerateReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSerialnoGenerateRspBO;

public interface IfcEinvoiceSerialnoGenerateIntfService {
    IfcEinvoiceSerialnoGenerateRspBO generateEinvoiceSerialno(IfcEinvoiceSerialnoGenerateReqBO reqBo);
}
