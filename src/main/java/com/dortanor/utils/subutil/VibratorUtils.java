/*
 * Static helpers that fetch the system Vibrator through the application context on every call and
 * do nothing when the service is missing.
 */
package com.dortanor.utils.subutil;

import android.content.Context;
import android.os.Vibrator;

/**
 * Needs the VIBRATE permission.
 */
public final class VibratorUtils {

    private VibratorUtils() {
    }

    private static Vibrator vibrator(Context context) {
        return (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @SuppressWarnings("deprecation")
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = vibrator(context);
        if (vibrator != null) {
            // The single-duration overload exists on every API level, hence the suppressed
            // deprecation warning.
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * Stops any vibration under way.
     */
    public static void virateCancle(Context context) {
        Vibrator vibrator = vibrator(context);
        if (vibrator != null) {
            // Cancels vibrations started from this app; it does nothing when nothing is vibrating.
            vibrator.cancel();
        }
    }
}
