/*
 * Binds the verification-code screen to VerifyCodeBaseBinding. mapBindings fills 8 slots from the
 * root: the title bar include goes to slot 1, two guidelines go to slots 2 and 3, and the code
 * input, text views and button take the remaining slots. The private constructor casts the slots
 * into the parent's fields and registers the title bar as a child, so invalidation, pending checks
 * and binds are forwarded to it after the local dirty flag is handled under the instance lock.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.module.login.VerificationCodeActivityVM;

public class VerificationCodeBindingImpl extends VerifyCodeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes the title bar layout, whose binding goes to slot 1; 8 must
        // equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are assigned in this order, and the casts in the constructor depend on
        // these numbers.
        sViewsWithIds.put(R.id.gl_left, 2);
        sViewsWithIds.put(R.id.gl_right, 3);
        sViewsWithIds.put(R.id.tv_tip_title, 4);
        sViewsWithIds.put(R.id.tv_phone_tips, 5);
        sViewsWithIds.put(R.id.edit_security_code, 6);
        sViewsWithIds.put(R.id.tv_getVerCode, 7);
    }

    private final ConstraintLayout rootLayout;

    public VerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The SecurityCodeView from slot 6 is passed first and the title bar binding from slot 1
        // fourth, following the parent's parameter order.
        super(bindingComponent, root, 1
                , (com.dortanor.widget.SecurityCodeView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[1]
                , (com.noober.background.view.BLTextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title bar becomes a child binding so that rebinds on this screen reach it.
        setContainedBinding(this.appTitlebar);
        setRootTag(root);
        // The first invalidate replaces the all-ones initial flag value and requests a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated along with this binding.
        appTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar keeps this binding reported as pending.
        if (appTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only id accepted; any other id returns false, and a value of the wrong type
        // makes the cast throw.
        if (4 == variableId) {
            setViewModel((VerificationCodeActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VerificationCodeActivityVM viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings run after this binding's flag is cleared.
        executeBindingsOn(appTitlebar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
