/*
 * Abstract holder for a search layout: it stores the root, the search input, the result list, the
 * nested title bar binding and a tip text as public final fields, assigned once by a subclass
 * constructor.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xw.repo.XEditText;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public final XEditText etSearch;

    public final RecyclerView recyclerView;

    public final AbstractTitleBarBinding titleBar;

    public final TextView tvTip;

    /**
     * Two image views are accepted but not stored, so callers cannot reach them through this
     * class.
     */
    protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, XEditText etSearch, ImageView ivFirst, ImageView ivSecond,
        RecyclerView recyclerView, AbstractTitleBarBinding titleBar, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.etSearch = etSearch;

        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvTip = tvTip;
    }

}
