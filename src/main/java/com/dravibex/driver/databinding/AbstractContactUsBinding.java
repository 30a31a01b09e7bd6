/*
 * Abstract base that holds final references to an included title-bar binding and three views of
 * one inflated layout. A concrete subclass finds and casts the views and passes them up in one
 * constructor call. This class only stores them and leaves all binding work to ViewDataBinding.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContactUsBinding extends ViewDataBinding {
    @NonNull
    public final AbstractTitleBarBinding titleBar;
    @NonNull
    public final android.widget.TextView tvAppVersion;
    @NonNull
    public final android.widget.TextView tvPhoneValue;
    @NonNull
    public final android.view.View vLine;
    /**
     * The parameter order is fixed, so a subclass must pass each cast view in exactly this
     * position.
     */
    protected AbstractContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , AbstractTitleBarBinding titleBar
        , android.widget.TextView tvAddress
        , android.widget.TextView tvAppIntro
        , android.widget.TextView tvAppName
        , android.widget.TextView tvAppVersion
        , android.widget.TextView tvPhoneKey
        , android.widget.TextView tvPhoneValue
        , android.view.View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvAppVersion = tvAppVersion;
        this.tvPhoneValue = tvPhoneValue;
        this.vLine = vLine;
    }

}
