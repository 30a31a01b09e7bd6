/*
 * Holds typed references to a driver-detail layout for a subclass to pass in: done marks for the
 * portrait, ID card, hand-held ID card, driver licence and qualification photos, the photo frames
 * and image views, and city and date rows. The constructor forwards the binding component, root
 * and field count to ViewDataBinding, then copies selected arguments into public final fields
 * whose names differ from the parameter names. Which view a field holds therefore depends on the
 * argument's position, not on a matching name.
 */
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

public abstract class AbstractDriverDetailBinding extends ViewDataBinding {
  public final BLTextView portraitDoneMark;

  public final BLLinearLayout idCardFrontDoneMark;

  public final BLLinearLayout idCardHandHeldDoneMark;

  public final BLLinearLayout driverLicenseDoneMark;

  public final BLLinearLayout qualificationDoneMark;

  public final ConstraintLayout clCity;

  public final BLConstraintLayout clCyzgz;

  public final ConstraintLayout clCyzgzDate;

  public final BLConstraintLayout clIdcardFront;

  public final BLConstraintLayout clIdcardFront2;

  public final BLConstraintLayout clJsz;

  public final BLConstraintLayout clPortrait;

  public final ImageView ivCyzgz;

  public final ImageView ivIdcardFront;

  public final ImageView ivIdcardFront2;

  public final ImageView ivJsz;

  public final ImageView ivPortrait;

  public final LinearLayout llClearcyzgz;

  public final LinearLayout qualificationLayout;

  public final TextView tvCity;

  public final TextView tvCyzgzDate;

  /**
   * Twenty-one of the view arguments are stored and thirteen, such as the fee and pickup icons and
   * the pickup text views, are ignored. A subclass must pass arguments in this exact order,
   * because each field takes the argument at a fixed position.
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
    // portraitDoneMark is a BLTextView while the other four marks are BLLinearLayout, so code that
    // treats all five marks alike must use their common View type.
    this.portraitDoneMark = tvSubmit;
    this.idCardFrontDoneMark = llFirstPhoto;
    this.idCardHandHeldDoneMark = llSecondPhoto;
    this.driverLicenseDoneMark = llThirdPhoto;
    this.qualificationDoneMark = llFourthPhoto;
    this.clCity = clContent;
    this.clCyzgz = clPhotoArea;
    // clStartAddress becomes clCyzgzDate, clFeeBar becomes clIdcardFront and clWriteBar becomes clJsz.
    this.clCyzgzDate = clStartAddress;
    this.clIdcardFront = clFeeBar;
    // clPickupSite sits between clFeeBar and clWriteBar in the parameter list, so it fills
    // clIdcardFront2.
    this.clIdcardFront2 = clPickupSite;
    this.clJsz = clWriteBar;
    // clDoSlide fills clPortrait, the last of the seven layout fields.
    this.clPortrait = clDoSlide;
    // ivCyzgz, ivIdcardFront, ivIdcardFront2, ivJsz and ivPortrait take ivPhoto, ivCheckIn,
    // ivCheckOut, ivPayment and ivPayType, in that order.
    this.ivCyzgz = ivPhoto;
    this.ivIdcardFront = ivCheckIn;
    this.ivIdcardFront2 = ivCheckOut;
    this.ivJsz = ivPayment;
    this.ivPortrait = ivPayType;
    // llFailureReason becomes llClearcyzgz and llPc becomes qualificationLayout, and both keep the
    // LinearLayout type.
    this.llClearcyzgz = llFailureReason;
    this.qualificationLayout = llPc;
    // tvCity holds the tvTopDistance view and tvCyzgzDate holds the tvAddressEnd view.
    this.tvCity = tvTopDistance;
    this.tvCyzgzDate = tvAddressEnd;
  }
}
