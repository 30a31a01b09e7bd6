// Stand-in for AndPermission's obfuscated entry class (b_2): f = with, c = hasAlwaysDeniedPermission.
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.List;

public class b_2 {
    public static Boot f(Context context) {
        return AndPermission.with(context);
    }

    public static boolean c(Context context, List<String> deniedPermissions) {
        return AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions);
    }
}
