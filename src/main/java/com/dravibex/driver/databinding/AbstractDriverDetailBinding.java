package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Base binding for the driver detail layout. Several fields are stored under names unlike their
 * parameters, and the constructor body is the mapping.
 */
public abstract class AbstractDriverDetailBinding extends ViewDataBinding {
  public final BLTextView tvSubmit;

  public final BLLinearLayout llFirstPhoto;

  public final BLLinearLayout llSecondPhoto;

  public final BLLinearLayout llThirdPhoto;

  public final BLLinearLayout llFourthPhoto;

  public final ConstraintLayout clContent;

  public final BLConstraintLayout clPhotoArea;

  public final ConstraintLayout clAddress;

  public final BLConstraintLayout clFee;

  public final BLConstraintLayout clPickupSite;

  public final BLConstraintLayout clWrite;

  public final BLConstraintLayout clDoSlide;

  public final ImageView ivPhoto1;

  public final ImageView ivPhoto2;

  public final ImageView ivPhoto3;

  public final ImageView ivPhoto4;

  public final ImageView ivPhoto5;

  public final LinearLayout llFailureReason;

  public final LinearLayout llPc;

  public final TextView tvTitle;

  public final TextView tvContent;

  /**
   * With 34 positional view parameters, many of one type, a subclass passing them out of order
   * compiles and binds the wrong view.
   */
  protected AbstractDriverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvSubmit, BLLinearLayout llFirstPhoto, BLLinearLayout llSecondPhoto,
      BLLinearLayout llThirdPhoto, BLLinearLayout llFourthPhoto, ConstraintLayout clContent,
      BLConstraintLayout clPhotoArea, ConstraintLayout clStartAddress,
      BLConstraintLayout clFeeBar, BLConstraintLayout clPickupSite, BLConstraintLayout clWriteBar,
      BLConstraintLayout clDoSlide, ImageView ivFeeIcon, ImageView ivFeeIcon1,
      ImageView ivPickupSiteIcon, ImageView ivWriIcon, ImageView ivSlideIcon, ImageView ivPhoto,
      ImageView ivCheckIn, ImageView ivCheckOut, ImageView ivFeeIcon3,
      ImageView ivPickupIcon3, ImageView ivPayment, ImageView ivPayType,
      LinearLayout llFailureReason, LinearLayout llPc, TextView tvTopDistance, TextView tvPickDate,
      TextView tvAddressEnd, TextView tvAddressEndDetail, TextView tvAddressCancel,
      TextView tvPickUpNumber, TextView tvPickUnitPay, TextView tvPickUnitDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubmit = tvSubmit;
    this.llFirstPhoto = llFirstPhoto;
    this.llSecondPhoto = llSecondPhoto;
    this.llThirdPhoto = llThirdPhoto;
    this.llFourthPhoto = llFourthPhoto;
    this.clContent = clContent;
    this.clPhotoArea = clPhotoArea;
    // clStartAddress becomes clAddress, clFeeBar becomes clFee and clWriteBar becomes clWrite.
    this.clAddress = clStartAddress;
    this.clFee = clFeeBar;
    this.clPickupSite = clPickupSite;
    this.clWrite = clWriteBar;
    this.clDoSlide = clDoSlide;
    // ivPhoto1 to ivPhoto5 take ivPhoto, ivCheckIn, ivCheckOut, ivPayment and ivPayType, in that
    // order.
    this.ivPhoto1 = ivPhoto;
    this.ivPhoto2 = ivCheckIn;
    this.ivPhoto3 = ivCheckOut;
    this.ivPhoto4 = ivPayment;
    this.ivPhoto5 = ivPayType;
    this.llFailureReason = llFailureReason;
    this.llPc = llPc;
    // tvTitle holds the tvTopDistance view and tvContent holds the tvAddressEnd view.
    this.tvTitle = tvTopDistance;
    this.tvContent = tvAddressEnd;
  }
}
