/*
 * Response bean that adds a list of IfcEinvoiceApplyBO entries and a success flag to
 * IfcEinvoiceBaseRspBO; both are stored and returned by reference without checks.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseRspBO;

import java.util.List;

/**
 * 开票申请结果通知返回Bo vo
 *
 */
public class IfcGetEinvoiceApplyRspBO extends IfcEinvoiceBaseRspBO{

    private static final long serialVersionUID = -6642050288200198514L;

    /**
     * 开票申请结果列表
     */
    private List<IfcEinvoiceApplyBO> applyList;

    /**
     * 是否成功
     */
    private Boolean isSuccess;

    public List<IfcEinvoiceApplyBO> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<IfcEinvoiceApplyBO> applyList) {
        this.applyList = applyList;
    }

    /**
     * The flag is a boxed Boolean and starts as null, so unboxing it straight into a boolean
     * before the setter runs throws NullPointerException.
     */
    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean success) {
        isSuccess = success;
    }

    @Override
    public String toString() {
        return super.toString() + "IfcGetEinvoiceApplyRspBO{" +
                "applyList=" + applyList +
                ", isSuccess=" + isSuccess +
                '}';
    }
}
