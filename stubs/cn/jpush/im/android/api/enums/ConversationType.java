// Stand-in for JMessage (cn.jpush.im.android.api.enums): conversation kinds; only one-to-one
// conversations exist here.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single
}
