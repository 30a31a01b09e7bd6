// Stand-in for AndPermission's Rationale: asked to explain denied permissions before they are requested again.
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
