/*
 * Single serial-number response: one serial number string added to the shared e-invoice error
 * fields and the generic response code.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseRspBO;

/**
 * 流水号生成出参BO
 */
public class IfcEinvoiceSerialnoGenerateRspBO extends IfcEinvoiceBaseRspBO {

    private static final long serialVersionUID = -6172496097374158104L;

    /**
     * 开票流水号
     */
    private String serialNo;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    @Override
    public String toString() {
        // Output ends with serialNo='...' after both parent texts, so an unset number shows as
        // serialNo='null'.
        return super.toString() + "IfcEinvoiceSerialnoGenerateRspBO{" +
                "serialNo='" + serialNo + '\'' +
                '}';
    }
}
