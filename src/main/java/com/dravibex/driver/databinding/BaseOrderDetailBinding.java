/*
 * Abstract base for an order detail layout; its constructor forwards only the binding component,
 * root and local field count to ViewDataBinding and declares no public view fields.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseOrderDetailBinding extends ViewDataBinding {

    /**
     * Parameters are in alphabetical name order, so OrderDetailBinding3 passes slot 6 first as
     * clEndAddress and slot 15 last as tvWrite.
     */
    protected BaseOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clEndAddress
        , androidx.constraintlayout.widget.ConstraintLayout clFee
        , androidx.constraintlayout.widget.ConstraintLayout clStartAddress
        , androidx.constraintlayout.widget.ConstraintLayout clWrite
        , android.widget.ImageView ivDown
        , android.widget.ImageView ivFee
        , android.widget.ImageView ivUp
        , android.widget.ImageView ivWrite
        , android.widget.LinearLayout llPc
        , android.widget.TextView tvDistance
        , android.widget.TextView tvDownAddress
        , android.widget.TextView tvDownAddressDetails
        , android.widget.TextView tvFee
        , android.widget.TextView tvPeopleNum
        , android.widget.TextView tvTotalAmount
        , android.widget.TextView tvUpAddress
        , android.widget.TextView tvUpAddressDetails
        , android.widget.TextView tvUpStation
        , android.widget.TextView tvWrite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
