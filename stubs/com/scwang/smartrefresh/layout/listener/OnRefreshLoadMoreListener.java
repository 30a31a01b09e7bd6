// Stand-in for SmartRefreshLayout's listener.OnRefreshLoadMoreListener; the app overrides either the real
// names or the obfuscated d (= onRefresh) and b (= onLoadMore), so each pair forwards to the other.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
    /**
     * Abstract in the library; here it forwards to d, which is empty unless overridden.
     */
    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        d(refreshLayout);
    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        b(refreshLayout);
    }

    default void d(RefreshLayout refreshLayout) {
    }

    default void b(RefreshLayout refreshLayout) {
    }
}
