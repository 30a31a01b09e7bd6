/*
 * Binds the advice feedback layout: slot 1 holds the included title bar, slots 2 to 7 hold the
 * guidelines, tip, edit text, list and submit button found by id, and slot 0 holds the root. No
 * view model value reaches any view, so executeBindings only clears the dirty flag and forwards to
 * the title bar binding. invalidateAll and hasPendingBindings both include the nested title bar,
 * so its state counts as part of this binding's state.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dravibex.driver.R;
import com.dravibex.driver.module.my.advice.AdviceFeedBackActivityVM;

public class ActivityAdviceFeedBackBinding extends AdviceFeedBackBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots, the same count that the constructor passes to mapBindings, with
        // slot 0 being the root layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {1},
            new int[] {R.layout.app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 2);
        sViewsWithIds.put(R.id.gl_right, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.fjEdit, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ActivityAdviceFeedBackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAdviceFeedBackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; for example, etFeedback receives
        // bindings[5], the view with id fjEdit.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (AbstractTitleBarBinding) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Makes the title bar a child binding so that it is invalidated and executed together with
        // this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setVm sets no bit, so only this call and the field's initial value ever make the
                // flags non-zero.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar is reported even after this binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            // The flags are cleared without being read because no expression in this layout
            // depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is accepted and routed to setVm, so the caller sees the variable as supported even
        // though setVm ignores it.
        if (4 == variableId) {
            setVm((AdviceFeedBackActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing from the view model
    public void setVm(AdviceFeedBackActivityVM Vm) {
    }
}
