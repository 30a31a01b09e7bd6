// Stand-in for SmartRefreshLayout's obfuscated RefreshLayout interface (a.j_2 = api.RefreshLayout).
package com.scwang.smartrefresh.layout.a;

public interface j_2 extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
