/*
 * Request bean that adds five optional string fields to IfcEinvoiceBaseReqBO: serialNo,
 * platformCode, platformTid, payeeRegisterNo and outShopName. Each is stored and returned
 * unchanged. Nothing here requires any of them or checks that they agree with each other.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseReqBO;

public class IfcGetEinvoiceCreateResultReqBO extends IfcEinvoiceBaseReqBO{

    private static final long serialVersionUID = 402953295571927568L;

    /**
     * serialNo, platformCode, platformTid and payeeRegisterNo share names with fields of
     * IfcEinvoiceResultBO; no code here maps one to the other.
     */
    private String serialNo;

    private String platformCode;

    private String platformTid;

    private String payeeRegisterNo;

    private String outShopName;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getPlatformTid() {
        return platformTid;
    }

    public void setPlatformTid(String platformTid) {
        this.platformTid = platformTid;
    }

    public String getPayeeRegisterNo() {
        return payeeRegisterNo;
    }

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
    }

    public String getOutShopName() {
        return outShopName;
    }

    public void setOutShopName(String outShopName) {
        this.outShopName = outShopName;
    }

    @Override
    public String toString() {
        // Appends the five fields in declaration order directly after the parent's text,
        // single-quoted so that an unset field shows as 'null'.
        return super.toString() + "IfcGetEinvoiceCreateResultReqBO{" +
                "serialNo='" + serialNo + '\'' +
                ", platformCode='" + platformCode + '\'' +
                ", platformTid='" + platformTid + '\'' +
                ", payeeRegisterNo='" + payeeRegisterNo + '\'' +
                ", outShopName='" + outShopName + '\'' +
                '}';
    }
}
