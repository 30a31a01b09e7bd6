// Stand-in for SmartRefreshLayout's RefreshLayout under the obfuscated package a (same type as api.RefreshLayout).
package com.scwang.smartrefresh.layout.a;

public interface RefreshLayout extends j_2 {
}
