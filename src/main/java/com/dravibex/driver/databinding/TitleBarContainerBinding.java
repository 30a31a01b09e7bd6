/*
 * Holds a status-bar spacer view and the nested binding of an included title bar as public final
 * fields. The subclass supplies them through the constructor, and they stay fixed after that.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarContainerBinding extends ViewDataBinding {

    public final View vStatusBar;
    public final AbstractTitleBarBinding includeTitle;

    /**
     * The view comes first and the nested binding second; subclasses must pass them in that order.
     */
    protected TitleBarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View vStatusBar
            , AbstractTitleBarBinding includeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.includeTitle = includeTitle;
    }
}
