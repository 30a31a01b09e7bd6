// Stand-in for AndPermission's obfuscated Permission (i.f_2): a_2 = Group.
package com.yanzhenjie.permission.i;

import com.yanzhenjie.permission.runtime.Permission;

public class f_2 extends Permission {
    public static class a_2 extends Permission.Group {
    }
}
