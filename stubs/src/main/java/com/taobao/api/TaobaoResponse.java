package com.taobao.api;

/**
 * Stand-in for the Taobao TOP SDK's response base: the raw answer and the platform's request id.
 * Subclasses are filled from the answer by fastjson, through their public fields.
 */
public abstract class TaobaoResponse {
    private String body;
    public String requestId;

    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getRequestId() { return requestId; }
}
