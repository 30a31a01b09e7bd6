package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.data.entity.WithdrawDetailItemBean;

/**
 * Abstract base for the withdraw detail screen. It keeps the included title bar and the text
 * views, and leaves binding the item to subclasses.
 */
public abstract class WithdrawDetailBinding extends ViewDataBinding {
  /**
   * Not assigned in this class.
   */
  protected WithdrawDetailItemBean mItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AbstractTitleBarBinding titlebar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankDate;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvInText;

  @NonNull
  public final TextView tvInTimeText;

  @NonNull
  public final TextView tvOutText;

  @NonNull
  public final TextView tvOutNoText;

  @NonNull
  public final TextView tvRemarkText;

  @NonNull
  public final TextView tvState;

  /**
   * The many TextView parameters share one type, so call sites must keep this exact order. The
   * compiler cannot catch a swap.
   */
  protected WithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout rootView2, AbstractTitleBarBinding titlebar,
      TextView tvAmount, TextView tvBankDate, TextView tvBankName, TextView tvFee,
      TextView tvFeeText, TextView tvIn, TextView tvInText, TextView tvInTime, TextView tvInTimeText,
      TextView tvOutName, TextView tvOutText, TextView tvOutNo, TextView tvOutNoText,
      TextView tvRemark, TextView tvRemarkText, TextView tvState, TextView tvTextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.titlebar = titlebar;
    this.tvAmount = tvAmount;
    this.tvBankDate = tvBankDate;
    this.tvBankName = tvBankName;
    this.tvFee = tvFee;
    this.tvInText = tvInText;
    this.tvInTimeText = tvInTimeText;
    this.tvOutText = tvOutText;
    this.tvOutNoText = tvOutNoText;
    this.tvRemarkText = tvRemarkText;
    this.tvState = tvState;
  }

  /**
   * Accepts null.
   */
  public abstract void setItem(@Nullable WithdrawDetailItemBean item);
}
