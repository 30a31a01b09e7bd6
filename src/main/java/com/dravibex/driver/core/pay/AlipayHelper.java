/*
 * The constructor keeps nothing from the activity. pay reports its failure synchronously through
 * onPayFailed before returning.
 */
package com.dravibex.driver.core.pay;

import android.app.Activity;

/**
 * Alipay checkout. No Alipay SDK is linked in this build, so every payment is reported as failed
 * ("4000", not paid) through the listener and nothing is charged.
 */
public class AlipayHelper {

    public AlipayHelper(Activity activity) {
    }

    public void pay(String orderInfo, AlipayResultListener listener) {
        if (listener != null) {
            listener.onPayFailed("4000", "支付宝支付不可用");
        }
    }
}
