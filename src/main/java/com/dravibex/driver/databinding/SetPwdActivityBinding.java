/*
 * Declares the views of a password-setting form: a password input, a show-password icon, a confirm
 * button, a policy TextView, a divider line and a nested title-bar binding. They are public final
 * fields set once in the constructor. SetPwdActivityBindingImpl finds the views and passes them in
 * by position.
 */
package com.dravibex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class SetPwdActivityBinding extends ViewDataBinding {

    public final BLTextView btnConfirm;
    public final AppCompatEditText etPwd;
    public final ImageView ivShowPwd;
    public final AbstractTitleBarBinding includeTitle;
    public final TextView tvPolicy;
    public final View vLine;

    /**
     * Arguments are matched by position. Two Guidelines and three TextViews share types, so a swap
     * still compiles but fills the wrong field. Keep this list in step with
     * SetPwdActivityBindingImpl.
     */
    protected SetPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BLTextView btnConfirm
            , AppCompatEditText etPwd
            , Guideline gl_left
            , Guideline gl_right
            , ImageView ivShowPwd
            , AbstractTitleBarBinding includeTitle
            , TextView tvPolicy
            , TextView tvTipSubtitle
            , TextView tvTipTitle
            , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etPwd = etPwd;
        this.ivShowPwd = ivShowPwd;
        this.includeTitle = includeTitle;
        this.tvPolicy = tvPolicy;
        this.vLine = vLine;
    }
}
