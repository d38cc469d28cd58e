package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the servers this service talks to, which can't be had here, all on 127.0.0.1:
 * <ul>
 * <li>the Alibaba e-invoice platform behind the TOP gateway (POST /router/rest, as the stubs'
 * DefaultTaobaoClient calls it, for the configured app key only), keeping the issued invoices in memory; buyers' invoice applies
 * are made on the platform, so they are read from standin/applies.json;</li>
 * <li>the SMS notification centre (POST /notify/sms with {mobile, content});</li>
 * <li>the mail server: GreenMail, SMTP on port 25 for the sender account only, POP3 to read what was delivered.</li>
 * </ul>
 * Settings (system properties): standin.port (8090), standin.pop3Port (3110), standin.appKey (12345678),
 * standin.mailUser and standin.mailPassword (those of application.properties).
 */
public class StandInServer {

    /** SMS sent by the centre, "mobile:content". */
    public static final List<String> SMS = new CopyOnWriteArrayList<>();
    /** The mail server. */
    public static GreenMail mail;

    private static final List<String> CALL_PARAMS = Arrays.asList("method", "app_key", "session", "format", "sign_method", "timestamp");

    /** Issued invoices by serial number; the HTTP server handles one call at a time. */
    private final Map<String, JSONObject> invoices = new LinkedHashMap<>();
    private final AtomicLong serialNos = new AtomicLong(System.currentTimeMillis() * 1000);
    private long invoiceNos;
    private final String appKey = System.getProperty("standin.appKey", "12345678");
    private final JSONArray applies;

    private StandInServer() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("applies.json")) {
            applies = JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        String user = System.getProperty("standin.mailUser", "einvoice@localhost");
        mail = new GreenMail(new ServerSetup[]{new ServerSetup(25, "127.0.0.1", "smtp"),
                new ServerSetup(Integer.getInteger("standin.pop3Port", 3110), "127.0.0.1", "pop3")});
        mail.setUser(user, user, System.getProperty("standin.mailPassword", "einvoice"));
        mail.start();

        StandInServer platform = new StandInServer();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("standin.port", 8090)), 0);
        http.createContext("/router/rest", exchange -> answer(exchange, platform.call(read(exchange))));
        http.createContext("/notify/sms", exchange -> answer(exchange, sms(read(exchange))));
        http.start();
        System.out.println("stand-ins listening: http://127.0.0.1:" + http.getAddress().getPort()
                + " (/router/rest, /notify/sms), smtp 127.0.0.1:25, pop3 127.0.0.1:" + mail.getPop3().getPort());
    }

    /**
     * Takes the whole body as one JSON object of call parameters, unlike the TOP gateway, which
     * receives them as HTTP form fields.
     */
    private static JSONObject read(HttpExchange exchange) throws IOException {
        return JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, JSONObject body) throws IOException {
        byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- SMS centre

    private static JSONObject sms(JSONObject message) {
        String mobile = message.getString("mobile");
        String content = message.getString("content");
        if (!has(mobile) || !has(content)) {
            return new JSONObject().fluentPut("code", "1").fluentPut("message", "手机号[mobile]和短信内容[content]不能为空");
        }
        if (!mobile.matches("\\d{11}")) {
            return new JSONObject().fluentPut("code", "2").fluentPut("message", "无法发送到手机号" + mobile);
        }
        SMS.add(mobile + ":" + content);
        System.out.println("[SMS] " + mobile + " <- " + content);
        return new JSONObject().fluentPut("code", "0").fluentPut("message", "短信已发送");
    }

    // ---------------------------------------------------------------- e-invoice platform

    /** A refusal of the platform, answered as error_response. */
    private static class Refused extends RuntimeException {
        private final String subCode;

        Refused(String subCode, String subMsg) {
            super(subMsg);
            this.subCode = subCode;
        }
    }

    private JSONObject call(JSONObject params) {
        String method = params.getString("method");
        JSONObject rsp;
        try {
            if (!appKey.equals(params.getString("app_key"))) {
                throw new Refused("isv.appkey-not-exists", "应用[app_key]不存在");
            }
            switch (String.valueOf(method)) {
                case "alibaba.einvoice.serialno.generate":
                    rsp = new JSONObject().fluentPut("serial_no", nextSerialNo());
                    break;
                case "alibaba.einvoice.serialno.batch.generate":
                    List<String> serialNoList = new ArrayList<>();
                    for (int i = 0; i < 10; i++) {
                        serialNoList.add(nextSerialNo());
                    }
                    rsp = new JSONObject().fluentPut("serial_no_list", serialNoList);
                    break;
                case "alibaba.einvoice.createreq":
                    rsp = create(params);
                    break;
                case "alibaba.einvoice.red.createreq":
                    rsp = createRed(params);
                    break;
                case "alibaba.einvoice.create.result.get":
                    rsp = results(params);
                    break;
                case "alibaba.einvoice.create.results.increment.get":
                    rsp = increment(params);
                    break;
                case "alibaba.einvoice.apply.get":
                    rsp = applies(params);
                    break;
                default:
                    throw new Refused("isv.invalid-method", "不支持的接口[" + method + "]");
            }
        } catch (Refused e) {
            return new JSONObject().fluentPut("error_response", new JSONObject().fluentPut("code", "15")
                    .fluentPut("msg", "Remote service error").fluentPut("sub_code", e.subCode)
                    .fluentPut("sub_msg", e.getMessage()).fluentPut("request_id", requestId()));
        }
        rsp.put("request_id", requestId());
        return new JSONObject().fluentPut(method.replace('.', '_') + "_response", rsp);
    }

    private String nextSerialNo() {
        return String.valueOf(serialNos.incrementAndGet());
    }

    private static String requestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private JSONObject create(JSONObject invoice) {
        invoice.keySet().removeAll(CALL_PARAMS);
        issue(invoice, invoice.getString("serial_no"));
        return new JSONObject().fluentPut("is_success", true);
    }

    private JSONObject createRed(JSONObject params) {
        JSONObject blue = find(params.getString("payee_register_no"),
                chosenBy(params, "blue_serial_no", "invoice_code", "invoice_no")).stream()
                .filter(invoice -> "blue".equals(invoice.getString("invoice_type"))).findFirst()
                .orElseThrow(() -> new Refused("isv.einvoice-not-exist", "未找到要冲红的蓝票"));
        JSONObject red = JSON.parseObject(blue.toJSONString());
        red.put("invoice_type", "red");
        red.put("normal_invoice_code", blue.getString("invoice_code"));
        red.put("normal_invoice_no", blue.getString("invoice_no"));
        negate(red, "invoice_amount", "sum_price", "sum_tax");
        JSONArray items = red.getJSONArray("invoice_items");
        for (int i = 0; items != null && i < items.size(); i++) {
            negate(items.getJSONObject(i), "quantity", "sum_price", "tax", "amount");
        }
        issue(red, params.getString("red_serial_no"));
        return new JSONObject().fluentPut("is_success", true);
    }

    /** Records the invoice as issued under the serial number, which may be used only once. */
    private void issue(JSONObject invoice, String serialNo) {
        if (!has(serialNo) || invoices.containsKey(serialNo)) {
            throw new Refused("isv.einvoice-serialno-duplicated", "开票流水号[" + serialNo + "]已被使用");
        }
        Date now = new Date();
        invoice.put("serial_no", serialNo);
        invoice.put("invoice_code", "0440" + new SimpleDateFormat("yyyy").format(now) + "0011");
        invoice.put("invoice_no", String.format("%08d", ++invoiceNos));
        invoice.put("invoice_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        invoice.put("status", "create_success");
        invoice.put("gmt_modified", now.getTime());
        invoices.put(serialNo, invoice);
    }

    private JSONObject results(JSONObject params) {
        List<JSONObject> found = find(params.getString("payee_register_no"),
                chosenBy(params, "serial_no", "platform_code", "platform_tid"));
        return new JSONObject().fluentPut("invoice_result_list", found);
    }

    private JSONObject increment(JSONObject params) {
        Date start = params.getDate("start_modified");
        Date end = params.getDate("end_modified");
        String status = params.getString("status");
        long pageNo = params.containsKey("page_no") ? params.getLongValue("page_no") : 1;
        long pageSize = params.containsKey("page_size") ? params.getLongValue("page_size") : 10;
        if (start == null || end == null) {
            throw new Refused("isv.missing-parameter", "起止修改时间[start_modified,end_modified]不能为空");
        }
        if (pageNo < 1 || pageSize < 1 || pageSize > 200) {
            throw new Refused("isv.invalid-parameter", "页码[page_no]应不小于1,每页条数[page_size]应在1到200之间");
        }
        List<JSONObject> found = find(params.getString("payee_register_no"), invoice ->
                invoice.getLongValue("gmt_modified") >= start.getTime() && invoice.getLongValue("gmt_modified") <= end.getTime()
                        && (!has(status) || status.equals(invoice.getString("status"))));
        int from = (int) Math.min((pageNo - 1) * pageSize, found.size());
        int to = (int) Math.min(from + pageSize, found.size());
        return new JSONObject().fluentPut("invoice_result_list", found.subList(from, to)).fluentPut("total_count", found.size());
    }

    private JSONObject applies(JSONObject params) {
        String platformTid = params.getString("platform_tid");
        String applyId = params.getString("apply_id");
        List<Object> found = applies.stream().map(JSONObject.class::cast)
                .filter(apply -> apply.getString("platform_tid").equals(platformTid)
                        && (!has(applyId) || applyId.equals(apply.getString("apply_id"))))
                .collect(Collectors.toList());
        return new JSONObject().fluentPut("is_success", true).fluentPut("apply_list", found);
    }

    /** The invoices of the payee that match. */
    private List<JSONObject> find(String payeeRegisterNo, Predicate<JSONObject> match) {
        return invoices.values().stream()
                .filter(invoice -> invoice.getString("payee_register_no").equals(payeeRegisterNo) && match.test(invoice))
                .collect(Collectors.toList());
    }

    /** By the serial number in serialParam when it is given, else by all the keys, equal in the call and the invoice. */
    private static Predicate<JSONObject> chosenBy(JSONObject params, String serialParam, String... keys) {
        String serialNo = params.getString(serialParam);
        if (has(serialNo)) {
            return invoice -> serialNo.equals(invoice.getString("serial_no"));
        }
        return invoice -> Arrays.stream(keys).allMatch(key -> Objects.equals(params.getString(key), invoice.getString(key)));
    }

    private static void negate(JSONObject object, String... keys) {
        for (String key : keys) {
            if (has(object.getString(key))) {
                object.put(key, new BigDecimal(object.getString(key)).negate().toPlainString());
            }
        }
    }

    private static boolean has(String text) {
        return text != null && !text.isEmpty();
    }
}
