/*
 * Mail request carrying a recipient address, subject, body text, a list of attachment paths and a
 * send time. It adds these to the empty e-invoice request base, and values are stored as given,
 * with no check of the address or the paths.
 */
package com.zenronix.ifc.expand.einvoice.bo;

import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceBaseReqBO;

import java.util.Date;
import java.util.List;

/**
 * 开票结果邮件通知请求BO
 */
public class IfcEinvoiceSendMailReqBO extends IfcEinvoiceBaseReqBO {

    private static final long serialVersionUID = 5757348702847595670L;

    /**
     * 收件人邮箱
     */
    private String toUser;

    /**
     * 邮件标题
     */
    private String subject;

    /**
     * 邮件正文
     */
    private String text;

    /**
     * 附件路径列表
     */
    private List<String> filePaths;

    /**
     * 发送时间
     */
    private Date sendTime;

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    /**
     * Stores the caller's list reference, so later additions by the caller show up in this
     * request.
     */
    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }

    public Date getSendTime() {
        return sendTime;
    }

    /**
     * Keeps the caller's Date object; mutating it afterwards changes the send time here.
     */
    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public String toString() {
        // Starts with the base text, e.g.
        // IfcEinvoiceBaseReqBO{}IfcEinvoiceSendMailReqBO{toUser='...', ...}; the path list prints
        // in brackets through List.toString.
        return super.toString() + "IfcEinvoiceSendMailReqBO{" +
                "toUser='" + toUser + '\'' +
                ", subject='" + subject + '\'' +
                ", text='" + text + '\'' +
                ", filePaths=" + filePaths +
                ", sendTime=" + sendTime +
                '}';
    }
}
