/*
 * Wraps the TitleBar of an included title bar layout; outer bindings here keep it as a child
 * binding and run its passes from their own.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortanor.titlebar.TitleBar;

public abstract class AbstractTitleBarBinding extends ViewDataBinding {
  public final TitleBar titleBar;

  protected AbstractTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
