// Stand-in for AndPermission's obfuscated Action (a_2): a = onAction.
package com.yanzhenjie.permission;

public interface a_2<T> extends Action<T> {
    void a(T data);

    @Override
    default void onAction(T data) {
        a(data);
    }
}
