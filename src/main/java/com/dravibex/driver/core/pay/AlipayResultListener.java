/*
 * Every method has an empty or forwarding body, so a subclass may override any subset. A subclass
 * that overrides onPayFailed bypasses onFailure unless it calls super.
 */
package com.dravibex.driver.core.pay;

/**
 * Result of an Alipay payment. Callers override either onPaySuccess/onPayFailed or
 * onSuccess/onFailure; the first pair hands on to the second by default.
 */
public abstract class AlipayResultListener {

    public void onPaySuccess() {
        onSuccess();
    }

    public void onPayFailed(String resultStatus, String memo) {
        onFailure(resultStatus, memo);
    }

    public void onSuccess() {
    }

    public void onFailure(String resultStatus, String resultMsg) {
    }
}
