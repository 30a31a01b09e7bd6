// Stand-in for SmartRefreshLayout's api.RefreshLayout: the refresh container as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    boolean autoRefresh();

    boolean autoLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}
