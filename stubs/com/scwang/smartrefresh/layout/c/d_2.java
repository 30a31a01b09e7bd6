// Stand-in for SmartRefreshLayout's obfuscated OnRefreshListener (c.d_2): d = onRefresh, overridden by the
// app with either a j_2 or an api.RefreshLayout parameter.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface d_2 extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        d((j_2) refreshLayout);
    }

    default void d(j_2 refreshLayout) {
        d((RefreshLayout) refreshLayout);
    }

    default void d(RefreshLayout refreshLayout) {
    }
}
