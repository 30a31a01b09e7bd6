/*
 * Holds the view references of the bill screen so that code using the binding can reach them as
 * typed final fields. BillActivityBinding, its subclass here, finds each view in the inflated
 * layout and passes it up through the protected constructor. The fields are set once there and
 * never change afterwards. titleBar is itself a binding for an included layout, so its rebinds run
 * through the outer binding.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AbstractBillBinding extends ViewDataBinding {
  public final View stickHeadItem;

  public final ImageView nextButton;

  public final ImageView previousButton;

  public final MagicIndicator magicIndicator;

  public final SmartRefreshLayout refreshLayout;

  public final StickyHeadContainer stickyHeadContainer;

  public final AbstractTitleBarBinding titleBar;

  public final TextView allExpendText;

  public final TextView allExpendTipText;

  public final TextView allIncomeText;

  public final TextView allIncomeTipText;

  public final TextView dateText;

  public final RecyclerView recyclerView;

  /**
   * Arguments arrive in the order the subclass casts them from its view array, so reordering
   * parameters here means reordering those casts in BillActivityBinding too. Each value is stored
   * as passed, with no null check.
   */
  protected AbstractBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideline, View stickHeadItem, ImageView nextButton, ImageView previousButton,
      MagicIndicator magicIndicator, SmartRefreshLayout refreshLayout,
      StickyHeadContainer stickyHeadContainer, AbstractTitleBarBinding titleBar,
      TextView allExpendText, TextView allExpendTipText, TextView allIncomeText,
      TextView allIncomeTipText, TextView dateText, TextView symbolRmb1Text,
      TextView symbolRmb2Text, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickHeadItem = stickHeadItem;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.stickyHeadContainer = stickyHeadContainer;
    this.titleBar = titleBar;
    this.allExpendText = allExpendText;
    this.allExpendTipText = allExpendTipText;
    this.allIncomeText = allIncomeText;
    this.allIncomeTipText = allIncomeTipText;
    this.dateText = dateText;
    this.recyclerView = recyclerView;
  }
}
