/*
 * Request bean that adds applyId and platformTid to IfcEinvoiceBaseReqBO; both are optional
 * strings with no checks, and toString appends them after the parent's text.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseReqBO;

public class IfcGetEinvoiceApplyReqBO extends IfcEinvoiceBaseReqBO{

    private static final long serialVersionUID = 670332354532316180L;

    /**
     * 申请流水号
     */
    private String applyId;

    /**
     * 平台流水号
     */
    private String platformTid;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getPlatformTid() {
        return platformTid;
    }

    public void setPlatformTid(String platformTid) {
        this.platformTid = platformTid;
    }

    @Override
    public String toString() {
        // No separator is inserted between super.toString() and this class's text, so the two run
        // together.
        return  super.toString() + "IfcGetEinvoiceApplyReqBO{" +
                "applyId='" + applyId + '\'' +
                ", platformTid='" + platformTid + '\'' +
                '}';
    }
}
