/*
 * Posts a JSON string to a URL as a UTF-8 application/json body and returns the answer body as a
 * String. A new RestTemplate is built for each call. A RestClientException is logged with the URL
 * and gives null in place of an answer.
 */
package com.zenronix.ifc.expand.utils.http;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

public class HttpUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(HttpUtil.class);

    /**
     * 以UTF-8编码POST发送json报文
     *
     * @return 响应报文,调用失败时返回null
     */
    public static String doPost(String url, String json) {
        HttpHeaders headers = new HttpHeaders();
        // The charset parameter makes the header application/json;charset=UTF-8, so the string is
        // encoded as UTF-8 rather than by default.
        headers.setContentType(new MediaType(MediaType.APPLICATION_JSON, StandardCharsets.UTF_8));
        try {
            return new RestTemplate().postForObject(url, new HttpEntity<>(json, headers), String.class);
        } catch (RestClientException e) {
            LOGGER.error("调用{}失败:{}", url, e.getMessage());
            return null;
        }
    }
}
