// Stand-in for JMessage (cn.jpush.im.android.api.model): an IM user, named within an app key.
package cn.jpush.im.android.api.model;

public class UserInfo {
    private final String userName;
    private final String appKey;

    UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    String key() {
        return userName + "@" + appKey;
    }
}
