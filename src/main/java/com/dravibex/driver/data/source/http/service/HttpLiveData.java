/*
 * Deprecated contract for an error holder exposing a message and numeric code.
 */
package com.dravibex.driver.data.source.http.service;

@Deprecated
public interface HttpLiveData {

    /** 异常信息 */
    public String getMessage();

    /** 异常码 */
    public int getCode();
}
