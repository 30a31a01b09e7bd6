/*
 * Exposes a system-message layout's root BLConstraintLayout and divider View. The constructor
 * accepts the content, time and title TextView arguments but does not store them, so only the root
 * and the line are reachable from a binding.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;

public abstract class AbstractSysMessageBinding extends ViewDataBinding {
  public final BLConstraintLayout rootLayout;

  public final View vLine;

  protected AbstractSysMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout rootLayout, TextView tvSysContent, TextView tvSysTime,
      TextView tvSysTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.vLine = vLine;
  }
}
