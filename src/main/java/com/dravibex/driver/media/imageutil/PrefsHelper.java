/*
 * Opens or creates the named private SharedPreferences file and discards the result.
 */
package com.dravibex.driver.media.imageutil;

import android.content.Context;

public class PrefsHelper {
    public static void initPrefs(Context context, String name) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
