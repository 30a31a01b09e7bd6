// Stand-in for JMessage (cn.jpush.im.android.api): the IM client facade; the session, users,
// conversations and event delivery live in the in-memory model.JMessageServer.
package cn.jpush.im.android.api;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.JMessageServer;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    public static void init(Context context) {
        JMessageServer.init(context);
    }

    public static void setDebugMode(boolean enable) {
        JCoreInterface.setDebugMode(enable);
    }

    /** Notifications are never posted by this stand-in, so every flag means "none". */
    public static void setNotificationFlag(int flag) {
    }

    public static void register(String userName, String password, BasicCallback callback) {
        JMessageServer.register(userName, password, callback);
    }

    public static void login(String userName, String password, BasicCallback callback) {
        JMessageServer.login(userName, password, callback);
    }

    public static void logout() {
        JMessageServer.logout();
    }

    public static UserInfo getMyInfo() {
        return JMessageServer.myInfo();
    }

    public static void registerEventReceiver(Object receiver) {
        JMessageServer.addReceiver(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        JMessageServer.removeReceiver(receiver);
    }

    /** The logged-in user's conversation with that user, or null if none (or not logged in). */
    public static Conversation getSingleConversation(String userName, String appKey) {
        return JMessageServer.conversation(userName, appKey, false);
    }

    /** No conversation is ever entered (enterSingleConversation is not offered), so nothing to leave. */
    public static void exitConversation() {
    }

    /**
     * No result of the send is reported. The real SDK tells the message's send-complete callback
     * how the send ended, but JMessageServer.send just returns and leaves the message unsent when
     * its owner is not logged in or the peer is not registered.
     */
    public static void sendMessage(Message message, MessageSendingOptions options) {
        JMessageServer.send(message, options != null && options.isNeedReadReceipt());
    }

    public static void sendSingleTransCommand(String userName, String appKey, String cmd, BasicCallback callback) {
        JMessageServer.command(userName, appKey, cmd, callback);
    }
}
