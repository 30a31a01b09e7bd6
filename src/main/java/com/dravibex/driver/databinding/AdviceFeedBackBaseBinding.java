/*
 * Abstract holder for the advice feedback layout's views, filled once by a subclass constructor
 * and exposed as public final fields. The constructor receives two guidelines and a tip text as
 * well, but stores only the edit text, list, title bar and submit button.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

public abstract class AdviceFeedBackBaseBinding extends ViewDataBinding {

    /**
     * In ActivityAdviceFeedBackBinding this field receives the view with id fjEdit.
     */
    public final EditText etFeedback;

    public final RecyclerView recyclerView;

    public final AbstractTitleBarBinding titleBar;

    public final BLTextView tvSubmit;

    protected AdviceFeedBackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etFeedback, Guideline glLeft, Guideline glRight, RecyclerView recyclerView,
        AbstractTitleBarBinding titleBar, BLTextView tvSubmit, TextView tvTip) {
        // ViewDataBinding is set up with the local field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedback = etFeedback;

        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
    }

}
