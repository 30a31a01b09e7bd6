/*
 * Callback interface that carries one IM step's outcome as a numeric code and a message text.
 */
package com.dravibex.driver.module.im.callback;

/**
 * Result of an IM step (login, register): code 0 is success, any other code comes with its message.
 */
public interface ImResultCallback {
    void onResult(int code, String msg);
}
