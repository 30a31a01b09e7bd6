/*
 * Wraps a request result so observers get the status and the typed body together. getCode and
 * getMessage fulfil HttpLiveData, so code that only checks status never needs to know T.
 */
package com.dravibex.driver.data.source.http.service;

/**
 * One request result as the subscribers publish it: the server code and message with the body,
 * or on a failure the error code and message with a placeholder body.
 */
public class CYBaseLiveData<T> implements HttpLiveData {
    private int code;
    private String message;
    private T data;

    /**
     * Stores the three values unchanged; a failed request still supplies some data value here.
     */
    public CYBaseLiveData(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
