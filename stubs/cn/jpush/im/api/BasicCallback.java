// Stand-in for JMessage (cn.jpush.im.api): the result callback of the IM calls, 0 meaning success,
// otherwise a JMessage error code and message; called on the main thread.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
