/*
 * Abstract base for a layout that contains four WheelView instances. It exposes the wheels and
 * their ConstraintLayout container as final fields. A concrete subclass maps the inflated views,
 * casts them and calls the constructor once. Callers then work with the wheels through these
 * fields, and this class performs no binding of its own.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWheelview;
    @NonNull
    public final com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView wheelviewHour;
    @NonNull
    public final com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView wheelviewHour2;
    @NonNull
    public final com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView wheelviewMinute;
    @NonNull
    public final com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView wheelviewMinute2;
    /**
     * The wheels come in a fixed parameter order: hour, hour2, minute, minute2. A subclass must
     * keep this order even when its id table numbers the wheels differently. For example, one
     * table uses hour 9, minute 11, hour2 13 and minute2 15, so the slots are passed as 9, 13, 11,
     * 15.
     */
    protected AbstractTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.noober.background.view.BLConstraintLayout clFirst
        , com.noober.background.view.BLConstraintLayout clSecond
        , androidx.constraintlayout.widget.ConstraintLayout clWheelview
        , androidx.constraintlayout.widget.Guideline glLeft
        , androidx.constraintlayout.widget.Guideline glRight
        , androidx.constraintlayout.widget.Guideline glWhellviewSp
        , android.widget.LinearLayout llTip
        , android.widget.TextView tvLine
        , android.widget.TextView tvLineTimeTitle
        , android.widget.TextView tvSeparate
        , android.widget.TextView tvSeparate2
        , com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView wheelviewHour
        , com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView wheelviewHour2
        , com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView wheelviewMinute
        , com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView wheelviewMinute2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWheelview = clWheelview;
        this.wheelviewHour = wheelviewHour;
        this.wheelviewHour2 = wheelviewHour2;
        this.wheelviewMinute = wheelviewMinute;
        this.wheelviewMinute2 = wheelviewMinute2;
    }

}
