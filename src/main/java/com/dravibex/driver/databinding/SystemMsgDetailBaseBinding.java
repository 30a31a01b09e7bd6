/*
 * Abstract base that stores the included title bar binding and the content, time and title
 * TextViews supplied by a subclass constructor as public final fields for callers to read and
 * fill.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SystemMsgDetailBaseBinding extends ViewDataBinding {
    public final AbstractTitleBarBinding titleBar;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvTitle;

    protected SystemMsgDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractTitleBarBinding titleBar, TextView tvContent, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
