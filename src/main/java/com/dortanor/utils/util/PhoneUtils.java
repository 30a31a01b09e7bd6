/*
 * Static device helpers: the model string from Build, the device id read through the application's
 * TelephonyManager, and a dial intent. The application comes from Utils.getApp, which throws
 * IllegalStateException when no application can be resolved.
 */
package com.dortanor.utils.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * The IMEI/MEID; needs READ_PHONE_STATE and throws SecurityException without it. "" when
     * there is no telephony.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @SuppressWarnings("deprecation")
    public static String getDeviceId() {
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        // A device without the telephony service yields the empty string, never null.
        if (tm == null) {
            return "";
        }
        String id = tm.getDeviceId();
        return id == null ? "" : id;
    }

    /**
     * Opens the dialler with the number filled in; the user still presses call.
     */
    public static void toCallPhoneActivity(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // A context that is not an Activity, such as the application, has no task to start into,
        // so startActivity needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
