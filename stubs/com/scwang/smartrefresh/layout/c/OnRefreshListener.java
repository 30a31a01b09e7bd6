// Stand-in for SmartRefreshLayout's OnRefreshListener under the obfuscated package c, typed on a.RefreshLayout.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);

    @Override
    default void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
