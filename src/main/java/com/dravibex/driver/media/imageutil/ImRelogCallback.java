package com.dravibex.driver.media.imageutil;

import cn.jpush.im.api.BasicCallback;

class ImRelogCallback extends BasicCallback {
    final ImRegisterCallback registerCallback;

    ImRelogCallback(ImRegisterCallback registerCallback) {
        this.registerCallback = registerCallback;
    }

    @Override
    public void gotResult(int i, String s) {
        // Only a successful second login reaches the caller's callback. Other codes produce no
        // call.
        if (i == 0) {
            registerCallback.loginCallback.manager.notifyCallback(registerCallback.loginCallback.callback, 0, s);
        }
    }
}
