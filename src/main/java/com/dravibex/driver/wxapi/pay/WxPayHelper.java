/*
 * Reports every payment as failed by posting IntPair(5, -1) on the default EventBus inside pay,
 * before pay returns; payInfo is not read.
 */
package com.dravibex.driver.wxapi.pay;

import android.content.Context;

import com.dravibex.driver.model.pair.IntPair;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay. The result reaches the screens as IntPair(5, errCode) on EventBus, 5 being WeChat's
 * pay command type. No WeChat SDK is linked in this build, so every payment ends with errCode -1
 * (failed, not paid) and nothing is charged.
 */
public class WxPayHelper {

    public WxPayHelper(Context context) {
    }

    public void pay(String payInfo) {
        EventBus.getDefault().post(new IntPair(5, -1));
    }
}
