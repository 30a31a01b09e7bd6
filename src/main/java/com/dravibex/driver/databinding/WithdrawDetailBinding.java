/*
 * Abstract binding base for a withdrawal detail screen. It exposes an icon, the included title bar
 * binding and ten TextViews for amount, status, name, bank, time, date, state, fee, remark and
 * number, plus a protected WithdrawDetailItemBean slot. Subclasses supply the views through the
 * constructor and implement setItem to receive the item.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.data.entity.WithdrawDetailItemBean;

public abstract class WithdrawDetailBinding extends ViewDataBinding {
  /**
   * Left null by this constructor; nothing in this class assigns it.
   */
  protected WithdrawDetailItemBean mItem;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AbstractTitleBarBinding titlebar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView numberText;

  protected WithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout rootView2, AbstractTitleBarBinding titlebar,
      TextView tvAmount, TextView tvBankDate, TextView tvBankName, TextView tvFee,
      TextView tvFeeText, TextView tvIn, TextView tvInText, TextView tvInTime, TextView tvInTimeText,
      TextView tvOutName, TextView tvOutText, TextView tvOutNo, TextView tvOutNoText,
      TextView tvRemark, TextView tvRemarkText, TextView tvState, TextView tvTextText) {
    // ViewDataBinding is set up with the component, root and local field count before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivIcon;
    this.titlebar = titlebar;
    this.amountText = tvAmount;
    this.statusText = tvBankDate;
    this.nameText = tvFee;
    this.bankText = tvInText;
    this.timeText = tvInTimeText;
    this.dateText = tvOutText;
    this.stateText = tvOutNo;
    this.feeText = tvOutNoText;
    this.remarkText = tvRemarkText;
    this.numberText = tvState;
  }

  /**
   * Abstract, so each subclass decides how an item is stored and shown; the annotation allows
   * null.
   */
  public abstract void setItem(@Nullable WithdrawDetailItemBean item);
}
