/*
 * Query request for incremental invoice results: it filters by payee tax number, by a
 * modification-time window from startModified to endModified and by status, and pages the results
 * by page number and size. Fields are stored without checks, so the class does not enforce that
 * the start precedes the end or that paging values are positive.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseReqBO;

import java.util.Date;

/**
 * 获取增量开票结果请求BO
 */
public class IfcGetIncrementEinvoiceCreateResultReqBO extends IfcEinvoiceBaseReqBO {

    private static final long serialVersionUID = -3966765818264401871L;

    /**
     * 收款方税务登记证号
     */
    private String payeeRegisterNo;

    /**
     * 起始查询时间
     */
    private Date startModified;

    /**
     * 终止查询时间
     */
    private Date endModified;

    /**
     * 发票状态
     */
    private String status;

    /**
     * 页码
     */
    private Long pageNo;

    /**
     * 每页条数
     */
    private Long pageSize;

    public String getPayeeRegisterNo() {
        return payeeRegisterNo;
    }

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
    }

    /**
     * Both window bounds keep the caller's Date references rather than copies.
     */
    public Date getStartModified() {
        return startModified;
    }

    public void setStartModified(Date startModified) {
        this.startModified = startModified;
    }

    public Date getEndModified() {
        return endModified;
    }

    public void setEndModified(Date endModified) {
        this.endModified = endModified;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Page number and size are boxed Long values; left unset they stay null rather than defaulting
     * to zero or one.
     */
    public Long getPageNo() {
        return pageNo;
    }

    public void setPageNo(Long pageNo) {
        this.pageNo = pageNo;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString in the JVM's default time zone, and the output begins
        // with IfcEinvoiceBaseReqBO{}.
        return super.toString() + "IfcGetIncrementEinvoiceCreateResultReqBO{" +
                "payeeRegisterNo='" + payeeRegisterNo + '\'' +
                ", startModified=" + startModified +
                ", endModified=" + endModified +
                ", status='" + status + '\'' +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                '}';
    }
}
