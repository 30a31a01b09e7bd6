/*
 * Abstract binding base for the home layout. Its constructor takes fourteen views, from the
 * create-order and nearby-driver cards to the order counters, but stores none of them, so no view
 * of this layout can be reached through fields of a HomeBaseBinding.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLConstraintLayout;

public abstract class HomeBaseBinding extends ViewDataBinding {

  protected HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLConstraintLayout clCreateOrder, BLConstraintLayout clNearbyDriver, ImageView ivCreateOrder,
        ImageView ivNearbyDriver, LinearLayout llContent, ShadowLayout slNearbyDriver,
        TextView tvCompleteOrder, TextView tvCompleteOrderText, TextView tvCreateOrder,
        TextView tvDailyOrderAmount, TextView tvDailyOrderAmountText, TextView tvNearbyDriver,
        TextView tvOrderOnline, TextView tvOrderOnlineText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
