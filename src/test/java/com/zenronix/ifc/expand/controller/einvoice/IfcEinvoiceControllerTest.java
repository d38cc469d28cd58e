/*
 * Drives each route under /demo/ifc/einvoice/ through MockMvc with JSON bodies and reads the JSON
 * answers. StandInServer is started once per JVM and gives the platform endpoint, a mail server
 * whose received messages are inspected, and an SMS list. Every test shares that server's state,
 * so invoices and mails made by one test stay visible to later ones. Accepted jobs are checked for
 * respCode "0000" with isSuccess true, refused input for "7777" with its message, and platform
 * errors for "0002" with the platform's subCode.
 */
package com.zenronix.ifc.expand.controller.einvoice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.taobao.api.DefaultTaobaoClient;
import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceTaoBaoClient;
import com.zenronix.ifc.expand.einvoice.consumer.IfcEinvoiceDemoConsumer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;

import javax.mail.BodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.web.util.NestedServletException;

import standin.StandInServer;

/**
 * The service's jobs through IfcEinvoiceController, against the stubs/ stand-ins started in this JVM.
 */
@SpringBootTest
@AutoConfigureMockMvc
class IfcEinvoiceControllerTest {

    /**
     * Used as payeeRegisterNo in every invoice and every result query, so created invoices are
     * looked up under it.
     */
    private static final String PAYEE = "20150201321123";

    @Autowired
    private MockMvc mvc;

    /**
     * The servers sit in static fields that outlive a test class. The null check on
     * StandInServer.mail starts them only if no earlier class in this JVM already has.
     */
    @BeforeAll
    static void startStandIns() throws Exception {
        if (StandInServer.mail == null) {
            StandInServer.main(new String[0]);
        }
    }

    /**
     * A String body is sent as it stands, while anything else is serialized by fastjson. Every
     * answer must be HTTP 200, refusals included, so rules are checked through codes in the JSON.
     * The body is read as UTF-8 so the Chinese messages compare equal.
     */
    private JSONObject call(String route, Object body) throws Exception {
        return JSON.parseObject(mvc.perform(MockMvcRequestBuilders.post("/demo/ifc/einvoice/" + route).contentType(MediaType.APPLICATION_JSON)
                        .content(body instanceof String ? (String) body : JSON.toJSONString(body)))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    /**
     * A fresh serial number comes from the platform for each invoice, because a reused one is
     * refused (see reusedSerialNoIsRefusedByPlatform).
     */
    private String serialNo() throws Exception {
        return call("generateEinvoiceSerialno", "{}").getString("serialNo");
    }

    /** A blue invoice of two items, with the serial number as its order number too. */
    private static JSONObject blue(String serialNo) {
        // The amounts agree at every level, so only the field a test changes can break a rule.
        // Items: 1000 + 100 = 1100 sumPrice and 170 + 13 = 183 sumTax, then 1100 + 183 = 1283
        // invoiceAmount. Both tax rates, 0.17 and 0.13, are allowed ones.
        return JSON.parseObject("""
                {"platformCode":"TM","platformTid":"%s","serialNo":"%s","payeeAddress":"山东省青岛市","payeeName":"演示卖家",
                 "payeeRegisterNo":"%s","payerName":"张三","invoiceType":"blue","invoiceKind":0,
                 "invoiceAmount":"1283.00","sumPrice":"1100.00","sumTax":"183.00",
                 "invoiceItems":[{"itemName":"电视机","rowType":"0","price":"100.00","quantity":"10","unit":"台",
                                  "sumPrice":"1000.00","tax":"170.00","taxRate":"0.17","amount":"1170.00"},
                                 {"itemName":"遥控器","rowType":"0","price":"100.00","quantity":"1","unit":"个",
                                  "sumPrice":"100.00","tax":"13.00","taxRate":"0.13","amount":"113.00"}]}
                """.formatted(serialNo, serialNo, PAYEE));
    }

    /**
     * Returns the live item object, so puts on it change the invoice passed in.
     */
    private static JSONObject item(JSONObject invoice, int index) {
        return invoice.getJSONArray("invoiceItems").getJSONObject(index);
    }

    /**
     * The returned serial number is also the invoice's platformTid, which lets tests query by
     * order as well as by serial.
     */
    private String createBlue() throws Exception {
        String serialNo = serialNo();
        JSONObject rsp = call("reqCreateEinvoice", blue(serialNo));
        assertEquals("0000", rsp.getString("respCode"));
        assertTrue(rsp.getBooleanValue("isSuccess"));
        return serialNo;
    }

    /**
     * The query is passed as a raw JSON string and must succeed before its list is returned.
     */
    private JSONArray results(String query) throws Exception {
        JSONObject rsp = call("getEinvoiceCreateResult", query);
        assertEquals("0000", rsp.getString("respCode"));
        return rsp.getJSONArray("invoiceResultList");
    }

    /**
     * Only the first recipient of each received message is compared, and the first match wins.
     * Since the mail server keeps every message of the run, each test mails its own address.
     */
    private static MimeMessage receivedBy(String to) throws Exception {
        for (MimeMessage message : StandInServer.mail.getReceivedMessages()) {
            if (to.equals(message.getAllRecipients()[0].toString())) {
                return message;
            }
        }
        throw new AssertionError("no mail to " + to);
    }

    // ------------------------------------------------------------------ one test a job

    @Test
    void generatesSerialNo() throws Exception {
        JSONObject rsp = call("generateEinvoiceSerialno", "{}");
        assertEquals("0000", rsp.getString("respCode"));
        assertTrue(rsp.getString("serialNo").length() > 0);
    }

    @Test
    void generatesBatchOfDistinctSerialNos() throws Exception {
        // The HashSet drops duplicates, so a size of 10 shows the list holds 10 distinct serial
        // numbers.
        JSONObject rsp = call("generateBatchEinvoiceSerialno", "{}");
        assertEquals("0000", rsp.getString("respCode"));
        assertEquals(10, new HashSet<>(rsp.getJSONArray("serialNoList")).size());
    }

    @Test
    void createsBlueInvoiceAndReadsItsResultBySerialNo() throws Exception {
        String serialNo = createBlue();
        JSONArray results = results("{\"payeeRegisterNo\":\"" + PAYEE + "\",\"serialNo\":\"" + serialNo + "\"}");
        assertEquals(1, results.size());
        JSONObject result = results.getJSONObject(0);
        assertEquals("blue", result.getString("invoiceType"));
        // invoiceKind was sent as the number 0 and is read back as the string "0".
        assertEquals("0", result.getString("invoiceKind"));
        assertEquals("1283.00", result.getString("invoiceAmount"));
        assertEquals("张三", result.getString("payerName"));
        // The invoice number assigned on creation is checked only for its length of 8 characters.
        assertEquals(8, result.getString("invoiceNo").length());
        assertEquals(Arrays.asList("电视机", "遥控器"), result.getJSONArray("invoiceItems").stream()
                .map(i -> ((JSONObject) i).getString("itemName")).toList());
    }

    @Test
    void findsNewInvoiceInIncrementQuery() throws Exception {
        String serialNo = createBlue();
        // The window of one minute each side of now makes sure the invoice just created falls
        // inside it.
        long now = System.currentTimeMillis();
        JSONObject rsp = call("getIncrementEinvoiceCreateResult", new JSONObject().fluentPut("payeeRegisterNo", PAYEE)
                .fluentPut("startModified", now - 60000).fluentPut("endModified", now + 60000)
                .fluentPut("status", "create_success").fluentPut("pageSize", 200));
        assertEquals("0000", rsp.getString("respCode"));
        assertTrue(rsp.getJSONArray("invoiceResultList").stream()
                .anyMatch(r -> serialNo.equals(((JSONObject) r).getString("serialNo"))));
        // With pageSize 200 every match fits on one page, so totalCount must equal the list
        // length.
        assertEquals(rsp.getLongValue("totalCount"), rsp.getJSONArray("invoiceResultList").size());
    }

    @Test
    void createsRedInvoiceOfBlueOne() throws Exception {
        String serialNo = createBlue();
        // The red invoice names the blue one by blueSerialNo and takes a fresh serial number of
        // its own.
        JSONObject rsp = call("reqCreateRedEinvoice", "{\"payeeRegisterNo\":\"" + PAYEE + "\",\"blueSerialNo\":\""
                + serialNo + "\",\"redSerialNo\":\"" + serialNo() + "\"}");
        assertTrue(rsp.getBooleanValue("isSuccess"));

        // The blue invoice's platformTid is its serial number, and the red one shares that order,
        // so the order query finds both. The test relies on the blue one coming first.
        JSONArray results = results("{\"payeeRegisterNo\":\"" + PAYEE + "\",\"platformCode\":\"TM\",\"platformTid\":\"" + serialNo + "\"}");
        assertEquals(2, results.size());
        JSONObject blue = results.getJSONObject(0);
        JSONObject red = results.getJSONObject(1);
        assertEquals("red", red.getString("invoiceType"));
        // The red amount is the blue 1283.00 negated, and the next lines check that it points at
        // the blue invoice's code and number.
        assertEquals("-1283.00", red.getString("invoiceAmount"));
        assertEquals(blue.getString("invoiceCode"), red.getString("normalInvoiceCode"));
        assertEquals(blue.getString("invoiceNo"), red.getString("normalInvoiceNo"));
    }

    @Test
    void getsAppliesOfOrder() throws Exception {
        // The order number 123412341234 is one the platform endpoint answers with two applies, the
        // first listing 电视机 as its first item.
        JSONObject rsp = call("getEinvoiceApply", "{\"platformTid\":\"123412341234\"}");
        assertEquals("0000", rsp.getString("respCode"));
        assertTrue(rsp.getBooleanValue("isSuccess"));
        JSONArray applies = rsp.getJSONArray("applyList");
        assertEquals(2, applies.size());
        assertEquals("电视机", item(applies.getJSONObject(0), 0).getString("itemName"));
    }

    @Test
    @ExtendWith(OutputCaptureExtension.class)
    void mailsInvoiceWithAttachmentUnderDefaultTitle(@TempDir Path dir, CapturedOutput output) throws Exception {
        // The file lives in a JUnit temp dir, and its path is handed to the route through
        // filePaths.
        Path pdf = Files.write(dir.resolve("invoice.pdf"), "发票PDF".getBytes(StandardCharsets.UTF_8));
        JSONObject rsp = call("sendMail", new JSONObject().fluentPut("toUser", "buyer1@localhost")
                .fluentPut("text", "您的电子发票已开具").fluentPut("filePaths", Arrays.asList(pdf.toString())));
        assertEquals("0000", rsp.getString("respCode"));

        // No subject is sent, so the mail is expected under the default title.
        MimeMessage mail = receivedBy("buyer1@localhost");
        assertEquals("电子发票通知", mail.getSubject());
        // The attachment is expected as the second part of the multipart body, with the file's
        // name and bytes unchanged.
        BodyPart attachment = ((MimeMultipart) mail.getContent()).getBodyPart(1);
        assertEquals("invoice.pdf", attachment.getFileName());
        assertEquals("发票PDF", new String(attachment.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // the SMTP session, with the sender account, is not printed
        assertFalse(output.getOut().contains("einvoice@localhost"));
    }

    @Test
    void sendsSms() throws Exception {
        JSONObject rsp = call("sendMessage", "{\"mobile\":\"13800000001\",\"content\":\"您的电子发票已开具\"}");
        assertEquals("0000", rsp.getString("respCode"));
        // The SMS list records each message as "mobile:content".
        assertTrue(StandInServer.SMS.contains("13800000001:您的电子发票已开具"));
    }

    @Test
    @ExtendWith(OutputCaptureExtension.class)
    void demoConsumerPrintsMessage(CapturedOutput output) {
        // the MQ host's part: hand a message to the consumer
        assertEquals(ProxyConsumerStatus.CONSUME_SUCCESS,
                new IfcEinvoiceDemoConsumer().onMessage(new ProxyMessage("42", "开票完成")));
        assertTrue(output.getOut().contains("[42]开票完成"));
    }

    // ------------------------------------------------------------------ the rules the jobs rest on

    private void assertRefused(JSONObject invoice, String msg) throws Exception {
        // Refusals of reqCreateEinvoice are read under the keys "code" and "msg", not respCode and
        // respDesc.
        JSONObject rsp = call("reqCreateEinvoice", invoice);
        assertEquals("7777", rsp.getString("code"));
        assertEquals(msg, rsp.getString("msg"));
        assertFalse(rsp.getBooleanValue("isSuccess"));
    }

    @Test
    void refusesInvoicesThatBreakTheRules() throws Exception {
        // Each case starts from a fresh valid invoice and breaks exactly one rule, so the message
        // shows which check fired.
        JSONObject invoice = blue("1");
        invoice.put("payeeName", "");
        assertRefused(invoice, "开票方名称[payeeName]不能为空");

        invoice = blue("1");
        invoice.put("invoiceAmount", "-1283.00");
        assertRefused(invoice, "当开蓝票时，开票金额[invoiceAmount]应大于0");

        invoice = blue("1");
        // A red invoice keeps the positive 1283.00 here, which breaks the rule that red amounts be
        // negative.
        invoice.put("invoiceType", "red");
        assertRefused(invoice, "当开红票时，开票金额[invoiceAmount]应小于0");

        invoice = blue("1");
        // 1300.00 differs from 1100.00 + 183.00 = 1283.00.
        invoice.put("invoiceAmount", "1300.00");
        assertRefused(invoice, "开票金额[invoiceAmount]应等于合计金额[sumPrice]与合计税额[sumTax]之和");

        invoice = blue("1");
        // The row stays consistent in itself (90 + 13 = 103), but the rows now sum to 1090.00
        // against the header's 1100.00.
        item(invoice, 1).fluentPut("sumPrice", "90.00").put("amount", "103.00");
        assertRefused(invoice, "开票合计金额与明细行所有金额加起来要一致");

        invoice = blue("1");
        // 0.05 is not in the list of allowed rates.
        item(invoice, 0).put("taxRate", "0.05");
        assertRefused(invoice, "税率[taxRate]只能为0或0.03或0.04或0.06或0.11或0.13或0.17");
    }

    @Test
    void discountRowNeedsNoPriceQuantityOrUnitAndIsNegative() throws Exception {
        // Discount row: rows sum to 1000 - 100 = 900 and taxes to 170 - 17 = 153, matching the
        // header of 900 + 153 = 1053. The row has no price, quantity or unit, and it is still
        // accepted.
        JSONObject invoice = blue(serialNo()).fluentPut("invoiceAmount", "1053.00").fluentPut("sumPrice", "900.00").fluentPut("sumTax", "153.00");
        item(invoice, 1).fluentPut("rowType", "1").fluentPut("sumPrice", "-100.00").fluentPut("tax", "-17.00").fluentPut("amount", "-117.00")
                .fluentPut("taxRate", "0.17").fluentRemove("price").fluentRemove("quantity").remove("unit");
        JSONObject rsp = call("reqCreateEinvoice", invoice);
        assertEquals("0000", rsp.getString("respCode"));
        assertTrue(rsp.getBooleanValue("isSuccess"));
    }

    @Test
    void reusedSerialNoIsRefusedByPlatform() throws Exception {
        String serialNo = createBlue();
        JSONObject rsp = call("reqCreateEinvoice", blue(serialNo));
        // The second create with the same serial reaches the platform, whose refusal is passed on
        // with the serial number in subMsg.
        assertEquals("0002", rsp.getString("respCode"));
        assertFalse(rsp.getBooleanValue("isSuccess"));
        assertTrue(rsp.getString("subMsg").contains(serialNo));
    }

    @Test
    void platformErrorAnswersReachTheCaller(@Value("${IFC_EINVOICE_CALL_SERVICE_URL}") String serverUrl) throws Exception {
        // Blue serial "0" was never created, so the platform's einvoice-not-exist error must come
        // back as respCode 0002.
        JSONObject rsp = call("reqCreateRedEinvoice", "{\"payeeRegisterNo\":\"" + PAYEE + "\",\"blueSerialNo\":\"0\",\"redSerialNo\":\"" + serialNo() + "\"}");
        assertEquals("0002", rsp.getString("respCode"));
        assertEquals("isv.einvoice-not-exist", rsp.getString("subCode"));
        assertFalse(rsp.getBooleanValue("isSuccess"));

        // an app key the platform doesn't know: every call is answered with an error
        ReflectionTestUtils.setField(IfcEinvoiceTaoBaoClient.class, "taobaoClient",
                new DefaultTaobaoClient(serverUrl, "0", "", "json", 15000, 30000, "hmac-sha256"));
        // The static client has been swapped by reflection for one with app key "0". The finally
        // block sets the field back to null so later tests don't keep this client.
        try {
            long now = System.currentTimeMillis();
            // Each of the five query routes must pass the platform's appkey error through. The
            // route name is the assertion message, so a failure names its route.
            for (String[] route : new String[][]{{"generateEinvoiceSerialno", "{}"}, {"generateBatchEinvoiceSerialno", "{}"},
                    {"getEinvoiceCreateResult", "{\"payeeRegisterNo\":\"" + PAYEE + "\",\"serialNo\":\"1\"}"},
                    {"getIncrementEinvoiceCreateResult", "{\"payeeRegisterNo\":\"" + PAYEE + "\",\"startModified\":" + now + ",\"endModified\":" + now + "}"},
                    {"getEinvoiceApply", "{\"platformTid\":\"123412341234\"}"}}) {
                rsp = call(route[0], route[1]);
                assertEquals("0002", rsp.getString("respCode"), route[0]);
                assertEquals("isv.appkey-not-exists", rsp.getString("subCode"), route[0]);
            }
        } finally {
            ReflectionTestUtils.setField(IfcEinvoiceTaoBaoClient.class, "taobaoClient", null);
        }
    }

    @Test
    void resultQueryNeedsSerialNoOrPlatformOrder() throws Exception {
        String serialNo = createBlue();
        // serialNo comes first: an order number beside it is not used
        assertEquals(serialNo, results("{\"payeeRegisterNo\":\"" + PAYEE + "\",\"serialNo\":\"" + serialNo
                + "\",\"platformCode\":\"TM\",\"platformTid\":\"123\"}").getJSONObject(0).getString("serialNo"));
        // without serialNo, platformCode and platformTid are both needed
        JSONObject rsp = call("getEinvoiceCreateResult", "{\"payeeRegisterNo\":\"" + PAYEE + "\",\"platformTid\":\"" + serialNo + "\"}");
        // A query with platformTid but no platformCode is refused before any lookup, and the list
        // comes back empty rather than missing.
        assertEquals("7777", rsp.getString("respCode"));
        assertEquals(0, rsp.getJSONArray("invoiceResultList").size());
    }

    @Test
    void incrementQueryNeedsDatesAndCorrectsPages() throws Exception {
        long now = System.currentTimeMillis();
        JSONObject rsp = call("getIncrementEinvoiceCreateResult", new JSONObject().fluentPut("payeeRegisterNo", PAYEE)
                .fluentPut("endModified", now));
        assertEquals("7777", rsp.getString("respCode"));
        // The start date is checked before the end date, and each missing one gets its own
        // message.
        assertEquals("起始查询时间[startModified]不能为空", rsp.getString("respDesc"));

        rsp = call("getIncrementEinvoiceCreateResult", new JSONObject().fluentPut("payeeRegisterNo", PAYEE)
                .fluentPut("startModified", now));
        assertEquals("终止查询时间[endModified]不能为空", rsp.getString("respDesc"));

        // pages out of range are corrected before the platform, which refuses them, is called
        JSONObject query = new JSONObject().fluentPut("payeeRegisterNo", PAYEE)
                .fluentPut("startModified", now - 60000).fluentPut("endModified", now + 60000);
        // Page number 0 and page size 0 are accepted. The same query object is reused, so the next
        // call still carries pageNo 0 beside pageSize 500.
        assertEquals("0000", call("getIncrementEinvoiceCreateResult",
                query.fluentPut("pageNo", 0).fluentPut("pageSize", 0)).getString("respCode"));
        assertEquals("0000", call("getIncrementEinvoiceCreateResult", query.fluentPut("pageSize", 500)).getString("respCode"));
    }

    @Test
    void mailNeedsRecipient() throws Exception {
        // An empty recipient is refused with respCode 7777 and a message.
        JSONObject rsp = call("sendMail", "{\"toUser\":\"\",\"text\":\"您的电子发票已开具\"}");
        assertEquals("7777", rsp.getString("respCode"));
        assertEquals("入参收件人邮箱[toUser]不能为空", rsp.getString("respDesc"));
    }

    @Test
    void smsNeedsMobileAndCentresConsent() throws Exception {
        // An empty mobile is refused by a BusinessException that leaves the controller, so MockMvc
        // wraps it in NestedServletException instead of giving a JSON answer.
        NestedServletException e = assertThrows(NestedServletException.class,
                () -> call("sendMessage", "{\"mobile\":\"\",\"content\":\"您的电子发票已开具\"}"));
        assertEquals("7777", ((BusinessException) e.getCause()).getCode());

        // A mobile of "123" gets respCode 8888 in a normal answer rather than an exception.
        JSONObject rsp = call("sendMessage", "{\"mobile\":\"123\",\"content\":\"您的电子发票已开具\"}");
        assertEquals("8888", rsp.getString("respCode"));
    }
}
