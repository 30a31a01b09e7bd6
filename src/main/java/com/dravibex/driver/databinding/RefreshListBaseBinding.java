/*
 * Abstract binding base for a pull-to-refresh list that keeps the RecyclerView and
 * SmartRefreshLayout. The layout gets AppApplication's default header and footer, and viewModel is
 * a BaseObservable left for subclasses to assign.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  protected androidx.databinding.BaseObservable viewModel;

  protected RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
