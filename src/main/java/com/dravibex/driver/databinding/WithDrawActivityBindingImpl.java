/*
 * Binds the withdrawal screen, whose root is a ScrollView (slot 0) wrapping a LinearLayout (slot
 * 1) that includes the title bar. Because of that wrapper, the title bar binding lands in slot 2
 * rather than slot 1. Slots 3 to 25 hold views found by id: guidelines, name and tip texts, card
 * number, branch and amount fields, a bank picker, separator lines and the withdraw button. The
 * view model passed through setVariable is never stored. Rebinding therefore only manages one
 * dirty flag and forwards to the title bar.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class WithDrawActivityBindingImpl extends RecordDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include sits on slot 1, the inner container, not on the root. The 23 ids below plus
        // slots 0 to 2 give the 26 slots passed to mapBindings.
        sIncludes.setIncludes(1, new String[]{"app_titlebar"}, new int[]{2}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 3);
        sViewsWithIds.put(R.id.gl_right, 4);
        sViewsWithIds.put(R.id.tv_name_key, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.tv_tip_big, 8);
        sViewsWithIds.put(R.id.tv_tip_small, 9);
        sViewsWithIds.put(R.id.v_line2, 10);
        sViewsWithIds.put(R.id.et_card_no, 11);
        sViewsWithIds.put(R.id.v_line4, 12);
        sViewsWithIds.put(R.id.cl_bank_info, 13);
        sViewsWithIds.put(R.id.v_center, 14);
        sViewsWithIds.put(R.id.cl_pick_bank, 15);
        sViewsWithIds.put(R.id.tv_bank_name, 16);
        sViewsWithIds.put(R.id.et_sub_bank, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.v_line3, 19);
        sViewsWithIds.put(R.id.cl_input_money, 20);
        sViewsWithIds.put(R.id.tv_symbol_rmb, 21);
        sViewsWithIds.put(R.id.et_withdraw_money, 22);
        sViewsWithIds.put(R.id.tv_tip_input_max_money, 23);
        sViewsWithIds.put(R.id.tv_withdraw_all_money, 24);
        sViewsWithIds.put(R.id.tv_withdraw, 25);
    }
    private final ScrollView mScrollView;
    private final LinearLayout mContainer;

    public WithDrawActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private WithDrawActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base binding's parameter order, not slot order. For example, slot
        // 13 is the first argument and slot 3 the seventh.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.xw.repo.XEditText) bindings[11]
            , (com.xw.repo.XEditText) bindings[17]
            , (com.xw.repo.XEditText) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[12]
            );
        // Slots 0 and 1 have no entry in the id table and are not base-class arguments, so this
        // class keeps them in its own fields.
        this.mScrollView = (ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this binding uses; during construction this replaces the
                // initial all-ones value.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setVm((com.dravibex.driver.module.my.wallet.WithDrawActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.dravibex.driver.module.my.wallet.WithDrawActivityVM Vm) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings right away instead of waiting for its own rebind.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
