// Stand-in for AndPermission's obfuscated PermissionRequest (i.g_2).
package com.yanzhenjie.permission.i;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.List;

public interface g_2 extends PermissionRequest {
    @Override
    g_2 rationale(Rationale<List<String>> rationale);

    @Override
    g_2 onGranted(Action<List<String>> granted);

    @Override
    g_2 onDenied(Action<List<String>> denied);
}
