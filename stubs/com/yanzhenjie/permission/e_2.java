// Stand-in for AndPermission's obfuscated RequestExecutor (e_2).
package com.yanzhenjie.permission;

public interface e_2 extends RequestExecutor {
}
