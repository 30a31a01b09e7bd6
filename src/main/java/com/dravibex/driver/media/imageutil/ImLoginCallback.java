/*
 * Handles the result of an IM login attempt. A "user not registered" result (801003, per the
 * comment) starts a chain: it registers the user, then ImRegisterCallback logs in again, and
 * ImRelogCallback reports the second login. The three fields are kept so every later step of that
 * chain can reach the manager, the caller's callback and the username.
 */
package com.dravibex.driver.media.imageutil;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.dravibex.driver.module.im.callback.ImResultCallback;

class ImLoginCallback extends BasicCallback {
    final ImSessionManager manager;
    final ImResultCallback callback;
    final String username;

    ImLoginCallback(ImSessionManager manager, ImResultCallback callback, String username) {
        this.manager = manager;
        this.callback = callback;
        this.username = username;
    }

    /**
     * Success forwards the server message with code 0. Codes 871201 and 871308 replace the message
     * with a fixed Chinese text, and any other code is passed through unchanged.
     */
    @Override
    public void gotResult(int i, String s) {
        if (i == 0) {
            manager.notifyCallback(callback, 0, s);
        } else if (i == 801003) {
            //用户尚未注册，先注册再登录
            JMessageClient.register(username, "<im_password>", new ImRegisterCallback(this));
        } else if (i == 871201) {
            manager.notifyCallback(callback, i, "响应超时,请稍后重试！");
        } else if (i == 871308) {
            manager.notifyCallback(callback, i, "极光SDK尚未初始化！");
        } else {
            manager.notifyCallback(callback, i, s);
        }
    }
}
