// Stand-in for JMessage (cn.jpush.im.android.api.enums): whether a message was sent by the
// conversation's owner or received from its peer.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send, receive
}
