package com.taobao.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.PropertyNamingStrategy;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Taobao TOP SDK's client. It posts the call (API method, app key, session and the
 * request's parameters, snake_case, dates as yyyy-MM-dd HH:mm:ss) as JSON to serverUrl, reads the answer
 * {"<method_with_underscores>_response": {...}} into the request's response class. An error answer
 * {"error_response": {code, msg, sub_code, sub_msg}} is read into it too (isSuccess() false);
 * ApiException is thrown when the server can't be reached.
 * Requests are not signed: appSecret is taken and not used.
 */
public class DefaultTaobaoClient {
    private static final SerializeConfig SNAKE_CASE = new SerializeConfig();

    static {
        SNAKE_CASE.propertyNamingStrategy = PropertyNamingStrategy.SnakeCase;
    }

    private final String serverUrl;
    private final String appKey;
    private final String format;
    private final String signMethod;
    private final int readTimeout;
    private final HttpClient http;

    public DefaultTaobaoClient(String serverUrl, String appKey, String appSecret, String format,
                               int connectTimeout, int readTimeout, String signMethod) {
        this.serverUrl = serverUrl;
        this.appKey = appKey;
        this.format = format;
        this.signMethod = signMethod;
        this.readTimeout = readTimeout;
        this.http = HttpClient.newBuilder().connectTimeout(Duration.ofMillis(connectTimeout)).build();
    }

    public <T extends TaobaoResponse> T execute(TaobaoRequest<T> request) throws ApiException {
        return execute(request, null);
    }

    public <T extends TaobaoResponse> T execute(TaobaoRequest<T> request, String session) throws ApiException {
        Map<String, Object> params = new LinkedHashMap<>(request.getTextParams());
        params.put("method", request.getApiMethodName());
        params.put("app_key", appKey);
        params.put("session", session);
        params.put("format", format);
        params.put("sign_method", signMethod);
        params.put("timestamp", new Date());
        String json = JSON.toJSONString(params, SNAKE_CASE, SerializerFeature.WriteDateUseDateFormat);
        String body;
        try {
            // readTimeout here limits the wait for the whole answer, unlike the TOP SDK, where it
            // is the socket read timeout. Timing out still ends in ApiException, through
            // IOException.
            HttpRequest post = HttpRequest.newBuilder(URI.create(serverUrl))
                    .timeout(Duration.ofMillis(readTimeout))
                    .header("Content-Type", "application/json;charset=UTF-8")
                    .POST(HttpRequest.BodyPublishers.ofString(json, StandardCharsets.UTF_8)).build();
            body = http.send(post, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
        } catch (IOException | InterruptedException e) {
            throw new ApiException("isp.remote-connection-error", "调用服务失败", "isp.remote-connection-error", String.valueOf(e));
        }
        JSONObject answer = JSON.parseObject(body);
        String answered = answer.containsKey("error_response") ? "error_response"
                : request.getApiMethodName().replace('.', '_') + "_response";
        T response = JSON.parseObject(answer.getString(answered), request.getResponseClass());
        response.setBody(body);
        return response;
    }
}
