/*
 * Contract for sending a mail request with recipient, subject, body and attachment paths,
 * returning a response.
 */
package com.zenronix.ifc.expand.einvoice;

import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSendMailReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSendMailRspBO;

public interface IfcEinvoiceSendMailIntfService {
    IfcEinvoiceSendMailRspBO sendMail(IfcEinvoiceSendMailReqBO reqBo);
}
