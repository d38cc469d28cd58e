/*
 * Contract for generating serial numbers in one batch; the response carries them as a list
 * alongside the shared error fields.
 */
package com.zenronix.ifc.expand.einvoice;

import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSerialnoGenerateBatchReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSerialnoGenerateBatchRspBO;

public interface IfcEinvoiceSerialnoGenerateBatchIntfService {
    IfcEinvoiceSerialnoGenerateBatchRspBO generateBatchEinvoiceSerialno(IfcEinvoiceSerialnoGenerateBatchReqBO reqBo);
}
