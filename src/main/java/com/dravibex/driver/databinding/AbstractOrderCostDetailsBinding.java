package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.dravibex.driver.module.order.OrderCostDetailsActivityVM;

/**
 * Base for the order cost details layout. vm is protected, so the subclass setter assigns it, and
 * includeTitleBar is an included binding with its own rebind state.
 */
public abstract class AbstractOrderCostDetailsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SuperTextView tvPriceRule;

  public final AbstractTitleBarBinding includeTitleBar;

  public final TextView tvAmount;

  protected OrderCostDetailsActivityVM vm;

  protected AbstractOrderCostDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SuperTextView costText,
      AbstractTitleBarBinding titleBar, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvPriceRule = costText;
    this.includeTitleBar = titleBar;
    this.tvAmount = confirmText;
  }
}
