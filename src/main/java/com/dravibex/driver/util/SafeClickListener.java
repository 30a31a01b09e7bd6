/*
 * Click listener that runs onSafeClick at most once per intervalMillis and sends clicks inside
 * that window to onFastClick, which does nothing unless overridden.
 */
package com.dravibex.driver.util;

import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {
    private long intervalMillis = 1000;  //设置间隔时长
    private long lastClickTime;    //上一次点击事件的时间

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime: a click at 5000 ms is accepted, one at 5600
        // goes to onFastClick, and one at 6001 is accepted.
        if (currentTime - lastClickTime > intervalMillis) {
            onSafeClick();   //处理正常点击事件
            lastClickTime = currentTime;
        } else {
            onFastClick();   //处理间隔内的重复点击
        }
    }

    protected abstract void onSafeClick();

    protected void onFastClick() {
    }
}
