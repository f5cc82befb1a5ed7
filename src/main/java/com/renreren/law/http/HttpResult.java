package com.renreren.law.http;

/**
 * The envelope of every answer: code 0 is success, 90 a missing or invalid token.
 */
public class HttpResult<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
