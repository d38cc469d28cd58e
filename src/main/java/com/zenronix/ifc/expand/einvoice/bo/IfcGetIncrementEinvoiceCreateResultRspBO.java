/*
 * Response bean that adds a list of IfcEinvoiceIncrementResultBO and a total count to
 * IfcEinvoiceBaseRspBO, both stored exactly as given.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseRspBO;

import java.util.List;

/**
 * 获取开票结果增量通知返回Bo vo
 *
 */
public class IfcGetIncrementEinvoiceCreateResultRspBO extends IfcEinvoiceBaseRspBO {

    private static final long serialVersionUID = -1697441344903882546L;

    /**
     * 开票结果列表
     */
    private List<IfcEinvoiceIncrementResultBO> invoiceResultList;

    /**
     * 开票结果总个数
     */
    private Long totalCount;

    public List<IfcEinvoiceIncrementResultBO> getInvoiceResultList() {
        return invoiceResultList;
    }

    public void setInvoiceResultList(List<IfcEinvoiceIncrementResultBO> invoiceResultList) {
        this.invoiceResultList = invoiceResultList;
    }

    /**
     * totalCount is a separate Long that starts as null. Nothing here keeps it equal to the list's
     * size, so a caller may see, for example, totalCount 50 with a list of 10 entries.
     */
    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return super.toString() + "IfcGetIncrementEinvoiceCreateResultRspBO{" +
                "invoiceResultList=" + invoiceResultList +
                ", totalCount=" + totalCount +
                '}';
    }
}
