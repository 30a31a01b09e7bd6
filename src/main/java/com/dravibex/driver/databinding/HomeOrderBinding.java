/*
 * Abstract base for the take-order card binding: a subclass maps 34 views and passes them
 * positionally, and the constructor keeps 25 of them under screen-facing names. Screen code
 * reaches the order card, the address, amount, station and remark rows, the grab and ignore
 * buttons, the failure message and the view flipper only through these fields. The other nine
 * views are dropped, so code cannot reach them through this binding.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

/**
 * Base for the take-order layout (module_order_act_takeorder). Parameters follow the layout ids in
 * name order (cl_do_slide ... viewFlipper); the fields carry the names TakeOrderActivity reads.
 */
public abstract class HomeOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutToggleDetails;

  @NonNull
  public final ConstraintLayout layoutEndAddress;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutPickupStations;

  @NonNull
  public final BLConstraintLayout layoutOrderCard;

  @NonNull
  public final ConstraintLayout layoutRemark;

  @NonNull
  public final BLFrameLayout layoutOrderInfo;

  @NonNull
  public final ImageView btnIgnore;

  @NonNull
  public final LinearLayout layoutGrabFailed;

  @NonNull
  public final LinearLayout layoutLineCarpool;

  @NonNull
  public final BLTextView btnGrabOrder;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvGrabFailedMessage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPickupStations;

  @NonNull
  public final TextView tvToggleDetails;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The parameter order must match the subclass's casts; moving one parameter silently assigns a
   * view to the wrong field when the types match.
   */
  protected HomeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDoSlide, ConstraintLayout clEndAddress, ConstraintLayout clFee,
      ConstraintLayout clPickupSite, ConstraintLayout clStartAddress, BLConstraintLayout clTopBar,
      ConstraintLayout clWrite, BLFrameLayout flContent, ImageView ivClose, ImageView ivDown,
      ImageView ivFee, ImageView ivPickupSite, BLImageView ivSlide, ImageView ivUp,
      ImageView ivWrite, LinearLayout llFailureReason, LinearLayout llPc, BLTextView tvAccept,
      TextView tvDistance, TextView tvDownAddress, TextView tvDownAddressDetails,
      TextView tvFailureReason, TextView tvFee, TextView tvOrderTime, TextView tvOrderType,
      TextView tvPeopleNum, TextView tvPickupSite, TextView tvSlideText, TextView tvTotalAmount,
      TextView tvUpAddress, TextView tvUpAddressDetails, TextView tvUpStation, TextView tvWrite,
      ViewFlipper viewFlipper) {
    // The local field count goes to the parent, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from parameter names, so look up the mapping below before changing
    // either: for example clFee becomes layoutAmount and clTopBar becomes layoutOrderCard.
    this.layoutToggleDetails = clDoSlide;
    this.layoutEndAddress = clEndAddress;
    this.layoutAmount = clFee;
    this.layoutPickupStations = clPickupSite;
    this.layoutOrderCard = clTopBar;
    this.layoutRemark = clWrite;
    this.layoutOrderInfo = flContent;
    // ivClose is the only image view kept; ivDown, ivFee, ivPickupSite, ivSlide, ivUp and ivWrite
    // are dropped.
    this.btnIgnore = ivClose;
    this.layoutGrabFailed = llFailureReason;
    this.layoutLineCarpool = llPc;
    this.btnGrabOrder = tvAccept;
    this.tvDistance = tvDistance;
    // tvDownAddress becomes tvEndAddress, while tvDownAddressDetails and tvUpAddressDetails are
    // not stored anywhere.
    this.tvEndAddress = tvDownAddress;
    this.tvGrabFailedMessage = tvFailureReason;
    this.tvAmount = tvFee;
    this.tvDepartureTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPickupStations = tvPickupSite;
    this.tvToggleDetails = tvSlideText;
    this.tvTotalPrice = tvTotalAmount;
    // clStartAddress is not stored, so only its text view tvUpAddress is reachable, as
    // tvStartAddress.
    this.tvStartAddress = tvUpAddress;
    // tvUpStation is stored as tvOrderNum; the names are kept as they stand.
    this.tvOrderNum = tvUpStation;
    this.tvRemark = tvWrite;
    this.viewFlipper = viewFlipper;
  }
}
