/*
 * Batch serial-number response: a list of serial numbers on top of the shared e-invoice error
 * fields and the generic response code.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseRspBO;

import java.util.List;

/**
 * 批流水号生成出参BO
 */
public class IfcEinvoiceSerialnoGenerateBatchRspBO extends IfcEinvoiceBaseRspBO {

    private static final long serialVersionUID = -7266084029934022131L;

    /**
     * 开票流水号列表
     */
    private List<String> serialNoList;

    public List<String> getSerialNoList() {
        return serialNoList;
    }

    public void setSerialNoList(List<String> serialNoList) {
        this.serialNoList = serialNoList;
    }

    @Override
    public String toString() {
        // Chains the text of IfcBaseRspBO, IfcEinvoiceBaseRspBO and this class in that order,
        // ending with serialNoList=[...] or serialNoList=null.
        return super.toString() + "IfcEinvoiceSerialnoGenerateBatchRspBO{" +
                "serialNoList=" + serialNoList +
                '}';
    }
}
