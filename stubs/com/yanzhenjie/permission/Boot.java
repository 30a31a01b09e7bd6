// Stand-in for AndPermission's Boot (what with() returns): runtime().
package com.yanzhenjie.permission;

import android.content.Context;

import com.yanzhenjie.permission.runtime.Runtime;

public class Boot {
    private final Context context;

    Boot(Context context) {
        this.context = context;
    }

    public Runtime runtime() {
        return new Runtime(context);
    }
}
