/*
 * Adds a typed extra beside the result, so one observer can serve several requests and still tell
 * which one each result answers.
 */
package com.dravibex.driver.data.source.http.service;

/**
 * CYBaseLiveData that also carries the extra value the request was made with, so the observer
 * knows which request the result belongs to.
 */
public class CYBaseLiveData2<P, T> extends CYBaseLiveData<T> {
    private P extra;

    /**
     * The parent keeps code, message and data; only extra is stored here.
     */
    public CYBaseLiveData2(int code, String message, T data, P extra) {
        super(code, message, data);
        this.extra = extra;
    }

    public P getExtra() {
        return extra;
    }
}
