// Stand-in for AndPermission's RequestExecutor: handed to a Rationale to go on with or cancel the request.
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
