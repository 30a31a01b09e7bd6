/*
 * Abstract view holder that hands the binding component, root and local field count to
 * ViewDataBinding and keeps the delete ImageView and the end address TextView in public final
 * fields.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEndAddressBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.TextView tvEndAddress;

    /**
     * Parameters run in alphabetical name order, not slot order; EndAddressBinding passes slot 8
     * as ivDelete and slot 7 as tvEndAddress.
     */
    protected BaseEndAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline glLeft
        , androidx.constraintlayout.widget.Guideline glRight
        , android.widget.ImageView ivDelete
        , com.noober.background.view.BLConstraintLayout llEdit
        , android.widget.LinearLayout llTip
        , android.widget.TextView tvEndAddress
        , android.widget.TextView tvLine
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvEndAddress = tvEndAddress;
    }
}
