// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener under the obfuscated package c:
// d (= onRefresh) and b (= onLoadMore) typed on a.RefreshLayout.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.RefreshLayout;

public interface OnRefreshLoadMoreListener extends com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    @Override
    default void d(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        d((RefreshLayout) refreshLayout);
    }

    @Override
    default void b(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        b((RefreshLayout) refreshLayout);
    }

    default void d(RefreshLayout refreshLayout) {
    }

    default void b(RefreshLayout refreshLayout) {
    }
}
