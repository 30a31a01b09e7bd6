// Stand-in for AndPermission's runtime.Runtime: builds permission requests (a/b = permission(String...) /
// permission(String[]...)) and the app-settings page (c = setting).
package com.yanzhenjie.permission.runtime;

import android.content.Context;

import com.yanzhenjie.permission.i.g_2;
import com.yanzhenjie.permission.runtime.setting.SettingRequest;

import java.util.ArrayList;
import java.util.List;

public class Runtime {
    private final Context context;

    public Runtime(Context context) {
        this.context = context;
    }

    public g_2 permission(String... permissions) {
        // Permissions are passed on without any check here, whereas AndPermission throws
        // IllegalStateException for a permission the manifest does not declare.
        return new MRequest(context, permissions);
    }

    public g_2 permission(String[]... groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) {
            for (String permission : group) {
                if (!all.contains(permission)) {
                    all.add(permission);
                }
            }
        }
        return permission(all.toArray(new String[0]));
    }

    public g_2 a(String... permissions) {
        return permission(permissions);
    }

    public g_2 b(String[]... groups) {
        return permission(groups);
    }

    /** Obfuscated setting. */
    public SettingRequest c() {
        return new SettingRequest(context);
    }
}
