/*
 * Wraps the JMessageClient IM SDK as a lazily created singleton that initialises it, logs in and
 * out, and manages event receivers. init has to run before login, because a non-initialised SDK
 * makes the login chain report 871308. login maps the app account to an IM username and hands
 * results to the ImLoginCallback chain. That chain reports back through notifyCallback.
 */
package com.dravibex.driver.media.imageutil;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;

import com.dravibex.driver.module.im.callback.ImResultCallback;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

public class ImSessionManager {

    private static ImSessionManager instance;

    private ImSessionManager() {

    }

    /**
     * The single instance is created on the first call and reused afterwards.
     */
    public static ImSessionManager getInstance() {
        if (instance == null) {
            instance = new ImSessionManager();
        }
        return instance;
    }

    /**
     * The options send messages without a notification but with a read receipt requested.
     */
    public static MessageSendingOptions getSendingOptions() {
        MessageSendingOptions options = new MessageSendingOptions();
        options.setShowNotification(false);
        options.setNeedReadReceipt(true);
        return options;
    }

    /**
     * Package-private so the login callback chain can report back, and a null caller callback is
     * simply skipped.
     */
    final void notifyCallback(ImResultCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onResult(code, msg);
        }
    }

    public void exitConversation() {
        JMessageClient.exitConversation();
    }

    public void init(Context context) {
        JMessageClient.init(context);
        CacheFiles.init(context, null);
        PrefsHelper.initPrefs(context, "JChat_configs");

        //禁用通知
        JMessageClient.setNotificationFlag(Integer.MIN_VALUE);

    }

    public void logout() {
        JMessageClient.logout();
    }


    public void login(String username, ImResultCallback callback) {
        // An empty username returns without calling callback at all, so the caller never gets a
        // result in this case.
        if (ObjectUtils.isEmpty(username)) {
            return;
        }
        //极光用户名为 "driver" 加上去掉前三位的账号
        username = "driver" + username.substring(3);
        LogUtils.e("jiguang,登录用户: " + username);

        // If the SDK is already logged in as this exact user, success (code 0, empty message) is
        // reported at once without a network login.
        UserInfo myInfo = JMessageClient.getMyInfo();
        if (myInfo != null) {
            String myUserName = myInfo.getUserName();
            if (!TextUtils.isEmpty(myUserName) && myUserName.equals(username)) {
                notifyCallback(callback, 0, "");
                return;
            }
        }
        // Any other session is logged out first, so a different account never stays logged in
        // alongside the new login.
        JMessageClient.logout();
        JMessageClient.login(username, "<im_password>", new ImLoginCallback(this, callback, username));
    }

    public void registerEventReceiver(Object receiver) {
        JMessageClient.registerEventReceiver(receiver);
    }

    public void unregisterEventReceiver(Object receiver) {
        JMessageClient.unRegisterEventReceiver(receiver);
    }

}
