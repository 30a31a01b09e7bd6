// Stand-in for JPush (cn.jpush.android.api): the client entry points; the device registers with the
// in-memory JPushServer, which delivers pushes as the real JPush broadcasts to the app's receiver.
package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;
import android.os.Build;

import java.util.UUID;

import cn.jiguang.api.JCoreInterface;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    public static void setDebugMode(boolean enable) {
        JCoreInterface.setDebugMode(enable);
    }

    public static void init(Context context) {
        String id = registrationId(context);
        JPushServer.register(id, context.getApplicationContext());
    }

    /** "" until init has registered this device, as the real SDK before registration. */
    public static String getRegistrationID(Context context) {
        String id = registrationId(context);
        return JPushServer.isRegistered(id) ? id : "";
    }

    public static void stopPush(Context context) {
        JPushServer.setStopped(registrationId(context), true);
    }

    public static void resumePush(Context context) {
        JPushServer.setStopped(registrationId(context), false);
    }

    public static boolean isPushStopped(Context context) {
        return JPushServer.isStopped(registrationId(context));
    }

    /** Stable per app package and device: hash of both, in JPush's 19-character id shape. */
    static String registrationId(Context context) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (device == null) {
            device = Build.FINGERPRINT + "/" + Build.MODEL;
        }
        String key = context.getPackageName() + ":" + device;
        return UUID.nameUUIDFromBytes(key.getBytes()).toString().replace("-", "").substring(0, 19);
    }
}
