package com.taobao.api;

/**
 * Stand-in for the Taobao TOP SDK's ApiException: an error answer of the platform, or a call that could not be made.
 */
public class ApiException extends Exception {
    private final String errCode;
    private final String errMsg;
    private final String subErrCode;
    private final String subErrMsg;

    public ApiException(String errCode, String errMsg, String subErrCode, String subErrMsg) {
        super(errCode + ":" + errMsg + " " + subErrCode + ":" + subErrMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.subErrCode = subErrCode;
        this.subErrMsg = subErrMsg;
    }

    public String getErrCode() { return errCode; }
    public String getErrMsg() { return errMsg; }
    public String getSubErrCode() { return subErrCode; }
    public String getSubErrMsg() { return subErrMsg; }
}
