// Stand-in for AndPermission's obfuscated Rationale (d_2): a = showRationale.
package com.yanzhenjie.permission;

import android.content.Context;

public interface d_2<T> extends Rationale<T> {
    void a(Context context, T data, e_2 executor);

    @Override
    default void showRationale(Context context, T data, RequestExecutor executor) {
        a(context, data, (e_2) executor);
    }
}
