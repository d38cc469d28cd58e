/*
 * Sends an HTML email with optional file attachments through an authenticated SMTP server whose
 * host, sender account, password and default subject come from configuration. Bad input comes back
 * as a parameter-error response rather than an exception. A blank subject falls back to the
 * configured title after a charset re-decoding step. The body part goes first in a multipart
 * message, followed by one part per non-blank attachment path, and any exception while building or
 * sending yields a failure response.
 */
package com.zenronix.ifc.expand.einvoice.impl;

import com.zenronix.ifc.expand.einvoice.IfcEinvoiceSendMailIntfService;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSendMailReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceSendMailRspBO;
import com.zenronix.ifc.expand.einvoice.constants.IfcEinvoiceRspConstants;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("ifcEinvoiceSendMailIntfService")
public class IfcEinvoiceSendMailIntfServiceImpl  implements IfcEinvoiceSendMailIntfService {
    private static final Logger LOGGER = LoggerFactory.getLogger(IfcEinvoiceSendMailIntfServiceImpl.class);

    private static final String GBK ="GBK";
    private static final String GB2312 ="GB2312";
    //邮件服务器地址
    @Value("${mailHost}")
    private String host;
     //发件人邮箱
   @Value("${sendUser}")
    private String sendUser;
    //发件人邮箱密码
    @Value("${sendPassword}")
    private String sendPassWord;
    //默认邮件标题
    @Value("${mailTitle}")
    private String mailTitle;

    @Override
    public IfcEinvoiceSendMailRspBO sendMail(IfcEinvoiceSendMailReqBO reqBo){
        IfcEinvoiceSendMailRspBO rspBo=new IfcEinvoiceSendMailRspBO();
        // validateArg returns a message on failure and null on success. It also fills in a missing
        // send time, which setSentDate below relies on.
        String validateArgStr =this.validateArg(reqBo);
        if(StringUtils.hasText(validateArgStr)){
            rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setRespDesc(validateArgStr);
            return rspBo;
        }
        String title = reqBo.getSubject();
        //解析标题
        if(!StringUtils.hasText(title)){
            title = this.mailTitle;
            // Each probe round-trips the title through one charset and matches the original only
            // when every character fits that charset. For example, an ASCII title survives
            // ISO-8859-1, but one with Chinese characters does not.
            String targetISO_8859_1=new String(title.getBytes(StandardCharsets.ISO_8859_1),StandardCharsets.ISO_8859_1);
            String targetGBK=new String(title.getBytes(Charset.forName(GBK)),Charset.forName(GBK));
            String targetGB2312=new String(title.getBytes(Charset.forName(GB2312)),Charset.forName(GB2312));
            // The first matching charset wins, and the title's bytes in that charset are decoded
            // as UTF-8. An ASCII title comes out unchanged, and if no charset matches the title is
            // kept as is.
            if(targetISO_8859_1.equals(title)){
                title=new String(title.getBytes(StandardCharsets.ISO_8859_1),StandardCharsets.UTF_8);
            }else if(targetGBK.equals(title)){
                title=new String(title.getBytes(Charset.forName(GBK)),StandardCharsets.UTF_8);
            }else if(targetGB2312.equals(title)){
                title=new String(title.getBytes(Charset.forName(GB2312)),StandardCharsets.UTF_8);
            }
        }
        // 发送邮件
        try {
            // mail.smtp.auth=true makes the session use the user and password passed to connect
            // below.
            Properties props = new Properties();
            props.setProperty("mail.debug", "false");                                   //是否开启debug
            props.setProperty("mail.smtp.auth", "true");                                //是否开启邮箱验证
            props.setProperty("mail.host", host);                              //设置SMTP服务器
            props.setProperty("mail.transport.protocol", "smtp");                       //设置电子邮件发送协议
            // 根据配置创建会话对象, 用于和邮件服务器交互
            Session session = Session.getInstance(props);
            //创建邮件对象
            MimeMessage msg = new MimeMessage(session);

            //邮件主题
            msg.setSubject(title,"UTF-8");
            //邮件正文
            // 设置信件显示内容
            BodyPart messageBodyPart = new MimeBodyPart();
            messageBodyPart.setContent("<meta http-equiv=Content-Type content=text/html; charset=UTF-8>"+reqBo.getText(), "text/html;charset=UTF-8");
            Multipart multipart = new MimeMultipart();
            //向multipart添加正文
            multipart.addBodyPart(messageBodyPart);
            //添加附件
            if(!CollectionUtils.isEmpty(reqBo.getFilePaths())){
                for (String filePath:reqBo.getFilePaths()) {
                    // Blank or null paths are skipped instead of failing the whole mail.
                    if(!StringUtils.hasText(filePath)){
                        continue;
                    }
                    messageBodyPart =new MimeBodyPart();
                    // FileDataSource only wraps the path, so a missing file is not detected here.
                    // It fails during sending instead, and the outer catch reports that as a
                    // failure.
                    DataSource source =new FileDataSource(filePath);
                    messageBodyPart.setDataHandler(new DataHandler(source));
                    // The attachment is named after the file itself, MIME-encoded as UTF-8 so that
                    // non-ASCII names survive in the header.
                    messageBodyPart.setFileName(MimeUtility.encodeText(source.getName(),StandardCharsets.UTF_8.toString(),null));
                    multipart.addBodyPart(messageBodyPart);
                }
            }
            //设置邮件内容
            msg.setContent(multipart);
            //邮件发送时间
            msg.setSentDate(reqBo.getSendTime());
            //发送人
            msg.setFrom(new InternetAddress(this.sendUser));
            //收件人
            msg.setRecipient(Message.RecipientType.TO, new InternetAddress(reqBo.getToUser()));
            //保存邮件配置
            msg.saveChanges();


            // 根据会话对象获取邮件传输对象Transport
            Transport transport = session.getTransport("smtp");
            // The finally closes the transport whether connect and send succeed or throw, and
            // exceptions still reach the outer catch.
            try {
                // 连接邮件服务器
                transport.connect(host, this.sendUser,this.sendPassWord);
                // 发送邮件,并发送到所有收件人地址
                transport.sendMessage(msg, msg.getRecipients(Message.RecipientType.TO));
            } finally {
                //关闭连接
                transport.close();
            }
        } catch (Exception e) {
            // Exception details are logged only at debug level, and the caller gets just a generic
            // failure description.
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("发送邮件异常:{}", e.getMessage());
            }
            rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_FAILUR);
            rspBo.setRespDesc("发送邮件异常");
            return rspBo;

        }
        rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_SUCCESS);
        rspBo.setRespDesc("邮件发送成功");
        return rspBo;
    }

    /**
     * Returns the first problem as a message, or null when valid, and toUser and text need
     * non-whitespace text. A null send time is set to now on the caller's own request object.
     */
    private String validateArg(IfcEinvoiceSendMailReqBO reqBo){
        if(null ==reqBo){
            return "入参对象[reqBo]不能为空";
        }
        if(!StringUtils.hasText(reqBo.getToUser())){
            return "入参收件人邮箱[toUser]不能为空";
        }
        if(!StringUtils.hasText(reqBo.getText())){
            return "入参邮件正文[text]不能为空";
        }
        if(null ==reqBo.getSendTime()){
            reqBo.setSendTime(new Date());
        }
        return null;
    }
}
