package com.ohaotian.plugin.base.exception;

/**
 * Stand-in for the maker's plugin BusinessException: a refusal with its response code.
 */
public class BusinessException extends RuntimeException {
    private final String code;

    public BusinessException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() { return code; }
}
