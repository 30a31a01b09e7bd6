// Stand-in for AndPermission's obfuscated Permission (i.f_2): a = transformText, a_2 = Group.
package com.yanzhenjie.permission.i;

import android.content.Context;

import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class f_2 extends Permission {
    public static List<String> a(Context context, List<String> permissions) {
        return transformText(context, permissions);
    }

    public static class a_2 extends Permission.Group {
    }
}
