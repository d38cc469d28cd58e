/*
 * Contract for sending one text message: a request with mobile number and content goes in, and a
 * response with code and description comes out.
 */
package com.zenronix.ifc.expand.einvoice;

import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceCallHttpSendMessageReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceCallHttpSendMessageRspBO;

public interface IfcEinvoiceCallHttpSendMessageService {
    IfcEinvoiceCallHttpSendMessageRspBO callHttpSendMessage(IfcEinvoiceCallHttpSendMessageReqBO reqBO);
}
