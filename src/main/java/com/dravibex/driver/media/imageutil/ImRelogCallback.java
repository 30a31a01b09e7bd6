package com.dravibex.driver.media.imageutil;

import cn.jpush.im.api.BasicCallback;

class ImRelogCallback extends BasicCallback {
    final ImRegisterCallback registerCallback;

    ImRelogCallback(ImRegisterCallback registerCallback) {
        this.registerCallback = registerCallback;
    }

    @Override
    public void gotResult(int i, String s) {
        // The second login's result reaches the caller's callback, whatever its code.
        registerCallback.loginCallback.manager.notifyCallback(registerCallback.loginCallback.callback, i, s);
    }
}
