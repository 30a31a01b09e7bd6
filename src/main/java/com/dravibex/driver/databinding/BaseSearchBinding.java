/*
 * Abstract view holder for a search layout with an XEditText, a BLTextView cancel button, three
 * history TextViews and three divider Views. Its constructor hands the binding component, root and
 * local field count to ViewDataBinding. It then stores the root ConstraintLayout and those widgets
 * in public final fields.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final com.xw.repo.XEditText etSearch;
    @NonNull
    public final com.noober.background.view.BLTextView tvCancel;
    @NonNull
    public final android.widget.TextView tvHistory1;
    @NonNull
    public final android.widget.TextView tvHistory2;
    @NonNull
    public final android.widget.TextView tvHistory3;
    /**
     * Plain android.view.View fields, typed as View rather than as a widget subclass.
     */
    @NonNull
    public final android.view.View viewDivider1;
    @NonNull
    public final android.view.View viewDivider2;
    @NonNull
    public final android.view.View viewDivider3;

    /**
     * Subclasses must pass every view in this parameter order; the history TextViews and dividers
     * each come in 1, 2, 3 order.
     */
    protected BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , com.xw.repo.XEditText etSearch
        , android.widget.ImageView ivFirst
        , android.widget.ImageView ivSecond
        , android.widget.ImageView ivThird
        , com.noober.background.view.BLTextView tvCancel
        , android.widget.TextView tvHistory1
        , android.widget.TextView tvHistory2
        , android.widget.TextView tvHistory3
        , android.view.View viewDivider1
        , android.view.View viewDivider2
        , android.view.View viewDivider3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.etSearch = etSearch;
        this.tvCancel = tvCancel;
        this.tvHistory1 = tvHistory1;
        this.tvHistory2 = tvHistory2;
        this.tvHistory3 = tvHistory3;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
    }
}
