/*
 * Abstract binding base for the order mode screen. It holds a MagicIndicator, an action button, an
 * XXViewPager and the included title bar, plus a protected AcceptOrderModeActivityVM slot for
 * subclasses. Constructor parameters are stored under other names: setOrderModel becomes
 * actionText and tcv becomes viewPager.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.module.order.AcceptOrderModeActivityVM;
import com.dravibex.driver.widget.XXViewPager;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class OrderModeBaseBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final BLTextView actionText;

  @NonNull
  public final XXViewPager viewPager;

  @NonNull
  public final AbstractTitleBarBinding titlebar;

  /**
   * Left null by this constructor; nothing in this class assigns it.
   */
  protected AcceptOrderModeActivityVM mVm;

  protected OrderModeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, AbstractTitleBarBinding titlebar, BLTextView setOrderModel,
      XXViewPager tcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.actionText = setOrderModel;
    this.viewPager = tcv;
    this.titlebar = titlebar;
  }
}
