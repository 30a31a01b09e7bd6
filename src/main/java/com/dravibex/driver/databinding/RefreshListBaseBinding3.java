/*
 * Abstract binding base for a pull-to-refresh list screen, exposing a SmartRefreshLayout, the
 * included title bar binding and a RecyclerView. Subclasses pass them in that order, and the
 * constructor stores each one after ViewDataBinding's setup.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding3 extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AbstractTitleBarBinding titlebar;

  @NonNull
  public final RecyclerView recyclerView;

  protected RefreshListBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, AbstractTitleBarBinding titlebar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.recyclerView = recyclerView;
  }
}
