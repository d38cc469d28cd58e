package com.taobao.api;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Stand-in for the Taobao TOP SDK's response base: the raw answer, the platform's request id
 * and, for an error answer, its codes and messages.
 * Subclasses are filled from the answer by fastjson, through their public fields.
 */
public abstract class TaobaoResponse {
    private String body;
    public String requestId;
    @JSONField(name = "code")
    public String errorCode;
    public String msg;
    public String subCode;
    public String subMsg;

    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getRequestId() { return requestId; }
    public String getErrorCode() { return errorCode; }
    public String getMsg() { return msg; }
    public String getSubCode() { return subCode; }
    public String getSubMsg() { return subMsg; }
    public boolean isSuccess() { return errorCode == null && subCode == null; }
}
