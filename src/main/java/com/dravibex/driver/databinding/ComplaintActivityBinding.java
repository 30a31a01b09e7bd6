/*
 * Declares the view fields of a complaint form: a text input inside a BLRelativeLayout, a
 * RecyclerView, a commit button, two TextViews and a nested title-bar binding. A concrete subclass
 * finds the views and passes them in by position. This class keeps them as public final fields and
 * hands the rest to ViewDataBinding.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public abstract class ComplaintActivityBinding extends ViewDataBinding {

    public final EditText etContent;
    public final BLRelativeLayout rlContent;
    public final RecyclerView rlvComplaint;
    public final BLTextView tvCommit;
    public final AbstractTitleBarBinding includeTitle;
    public final TextView tvNumber;
    public final TextView tvTip;

    /**
     * Arguments are matched by position. Several share a type: three Guidelines and two TextViews.
     * A reordered argument still compiles but fills the wrong field, so keep this list in step
     * with ComplaintActivityBindingImpl.
     */
    protected ComplaintActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etContent
            , Guideline gl_center
            , Guideline gl_left
            , Guideline gl_right
            , BLRelativeLayout rlContent
            , RecyclerView rlvComplaint
            , AbstractTitleBarBinding includeTitle
            , BLTextView tvCommit
            , TextView tvNumber
            , TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.rlContent = rlContent;
        this.rlvComplaint = rlvComplaint;
        this.tvCommit = tvCommit;
        this.includeTitle = includeTitle;
        this.tvNumber = tvNumber;
        this.tvTip = tvTip;
    }
}
