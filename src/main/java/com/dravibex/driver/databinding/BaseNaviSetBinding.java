/*
 * Abstract view holder for a settings layout with two RadioGroups, five BLRadioButtons,
 * SuperTextViews and an included title bar binding. The constructor hands the binding component,
 * root and local field count to ViewDataBinding. It then stores both groups, all five buttons, one
 * SuperTextView and the title bar in public final fields.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNaviSetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioGroup rgHeadDirection;
    @NonNull
    public final android.widget.RadioGroup rgDayNightPattern;
    @NonNull
    public final com.noober.background.view.BLRadioButton rbHeadUp;
    @NonNull
    public final com.noober.background.view.BLRadioButton rbHeadDown;
    @NonNull
    public final com.noober.background.view.BLRadioButton rbDayMode;
    @NonNull
    public final com.noober.background.view.BLRadioButton rbNightMode;
    @NonNull
    public final com.noober.background.view.BLRadioButton rbAutoMode;
    @NonNull
    public final com.allen.library.SuperTextView stvStartRoadCondition;
    /**
     * Nested binding of the included title bar, not a View; a subclass registers it as contained
     * and forwards invalidation to it.
     */
    @NonNull
    public final AbstractTitleBarBinding includedTitlebar;

    /**
     * Both radio groups come before the five buttons; NaviSetActivityBinding passes slots 3 and 7
     * for the groups and slots 4, 5, 8, 9 and 10 for rbHeadUp through rbAutoMode.
     */
    protected BaseNaviSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup rgHeadDirection
        , android.widget.RadioGroup rgDayNightPattern
        , com.noober.background.view.BLRadioButton rbHeadUp
        , com.noober.background.view.BLRadioButton rbHeadDown
        , com.noober.background.view.BLRadioButton rbDayMode
        , com.noober.background.view.BLRadioButton rbNightMode
        , com.noober.background.view.BLRadioButton rbAutoMode
        , com.allen.library.SuperTextView stvDaynightPattern
        , com.allen.library.SuperTextView stvHeadDirection
        , com.allen.library.SuperTextView stvStartRoadCondition
        , AbstractTitleBarBinding includedTitlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgHeadDirection = rgHeadDirection;
        this.rgDayNightPattern = rgDayNightPattern;
        this.rbHeadUp = rbHeadUp;
        this.rbHeadDown = rbHeadDown;
        this.rbDayMode = rbDayMode;
        this.rbNightMode = rbNightMode;
        this.rbAutoMode = rbAutoMode;
        this.stvStartRoadCondition = stvStartRoadCondition;
        this.includedTitlebar = includedTitlebar;
    }
}
