// Stand-in for mvvmhabit's Utils (obfuscated utils.Utils): a(context) = init, keeps the application context.
package me.goldze.mvvmhabit.c;

import android.content.Context;

public class b_2 {
    private static Context context;

    public static void a(Context c) {
        Context app = c.getApplicationContext();
        context = app != null ? app : c;
    }

    /**
     * Null before a() has run; the library throws instead.
     */
    public static Context getContext() {
        return context;
    }
}
