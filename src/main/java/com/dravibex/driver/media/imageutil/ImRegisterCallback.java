/*
 * Handles the registration result in the login-retry chain. Success triggers a second login with
 * the same username and fixed password, and failure reports the registration code and message
 * straight to the original caller.
 */
package com.dravibex.driver.media.imageutil;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.dortanor.utils.util.LogUtils;

class ImRegisterCallback extends BasicCallback {
    final ImLoginCallback loginCallback;

    ImRegisterCallback(ImLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void gotResult(int i, String s) {
        // Every registration result is logged with its code and message, whichever branch follows.
        LogUtils.e("jiguang-register,code:" + i + ",msg:" + s);
        if (i == 0) {
            JMessageClient.login(loginCallback.username, "<im_password>", new ImRelogCallback(this));
        } else {
            loginCallback.manager.notifyCallback(loginCallback.callback, i, s);
        }
    }
}
