/*
 * Abstract binding base for a layout with a POI RecyclerView. The constructor takes nine views,
 * from ivLocation to tvSend, and stores none, so subclasses get no view fields from it.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.dortanor.shadow.ShadowLayout;

public abstract class ListBaseBinding extends ViewDataBinding {

  protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLocation, LinearLayout llContent, RecyclerView rvPoi,
        ShadowLayout shadowLayout, TextView tip1, TextView tip2, TextView tvDistance,
        TextView tvPoiName, BLTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
