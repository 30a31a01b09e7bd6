// Stand-in for SmartRefreshLayout's obfuscated OnRefreshLoadMoreListener (c.e_2): d = onRefresh,
// b = onLoadMore, typed on j_2.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface e_2 extends com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    @Override
    default void d(RefreshLayout refreshLayout) {
        d((j_2) refreshLayout);
    }

    @Override
    default void b(RefreshLayout refreshLayout) {
        b((j_2) refreshLayout);
    }

    default void d(j_2 refreshLayout) {
    }

    default void b(j_2 refreshLayout) {
    }
}
