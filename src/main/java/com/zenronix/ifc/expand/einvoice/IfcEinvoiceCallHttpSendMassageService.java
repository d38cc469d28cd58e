/*
 * Declares one service operation that turns a send request object into a response object.
 */
package com.zenronix.ifc.expand.einvoice;

import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceCallHttpSendMassageReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceCallHttpSendMassageRspBO;

public interface IfcEinvoiceCallHttpSendMassageService {
    /**
     * Takes an IfcEinvoiceCallHttpSendMassageReqBO and returns an
     * IfcEinvoiceCallHttpSendMassageRspBO.
     */
    IfcEinvoiceCallHttpSendMassageRspBO callHttpSendMassage(IfcEinvoiceCallHttpSendMassageReqBO reqBO);
}
