/*
 * Abstract binding base with the same three members as RefreshRecyclerBinding: a
 * SmartRefreshLayout, an included title bar binding and a RecyclerView. Its constructor stores
 * them after ViewDataBinding setup.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AbstractTitleBarBinding titlebar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor takes the refresh layout, title bar and recycler in that order, and
     * subclasses must pass their casts in the same order.
     */
    protected RefreshRecyclerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , AbstractTitleBarBinding titlebar
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
        this.recyclerView = recyclerView;
    }
}
