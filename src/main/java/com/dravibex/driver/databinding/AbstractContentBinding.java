/*
 * Exposes two included layouts, a refreshable list and a title bar, as bindings of their own; the
 * constructor stores both as passed and hands the rest to ViewDataBinding.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContentBinding extends ViewDataBinding {
  public final RefreshListBaseBinding refreshListInclude;

  public final AbstractTitleBarBinding titleBarInclude;

  protected AbstractContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListBaseBinding refreshListInclude, AbstractTitleBarBinding titleBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListInclude = refreshListInclude;
    this.titleBarInclude = titleBarInclude;
  }
}
