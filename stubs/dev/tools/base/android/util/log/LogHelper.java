// Stand-in for dev.tools LogHelper: debug lines go to android.util.Log.
package dev.tools.base.android.util.log;

import android.util.Log;

public class LogHelper {

    public static void debug(String tag, String where, String message) {
        Log.d(tag, where + ": " + message);
    }
}
