/*
 * Derives device facts from android.os.Build alone, so nothing here needs a permission or a
 * context.
 */
package com.dortanor.utils.util;

import android.os.Build;

import java.util.UUID;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int getSDKVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * An id built from the build properties, so it needs no permission and stays the same for
     * every install on the same device model and build: "35" plus one digit from each property,
     * then a UUID over that and the serial.
     */
    @SuppressWarnings("deprecation")
    public static String getPesudoUniqueID() {
        String devIdShort = "35";
        for (String field : new String[]{Build.BOARD, Build.BRAND, Build.CPU_ABI, Build.DEVICE,
                Build.DISPLAY, Build.HOST, Build.ID, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT,
                Build.TAGS, Build.TYPE, Build.USER}) {
            // Each property adds one digit, its length mod 10: a 12-character value adds 2 and a
            // null adds 0. The result is always 15 characters.
            devIdShort += (field == null ? 0 : field.length() % 10);
        }
        // A null serial falls back to the literal "serial", so the low half never fails.
        String serial = Build.SERIAL == null ? "serial" : Build.SERIAL;
        // Each int hashCode is widened to a long for the UUID's high and low halves, so the id
        // varies in only two 32-bit values.
        return new UUID(devIdShort.hashCode(), serial.hashCode()).toString();
    }
}
