/*
 * Binds the order settlement layout: a ConstraintLayout root, an included app_titlebar and 27
 * views found by ID, giving 29 slots. The public constructor fills the slots through mapBindings,
 * and the private one casts them into OrderSettlementBaseBinding's parameters, registers the title
 * bar and calls invalidateAll. mDirtyFlags, guarded by this object's monitor, is set by
 * invalidateAll, checked with titleBar by hasPendingBindings, and cleared by executeBindings,
 * which then runs titleBar's bindings.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;
import com.dravibex.driver.module.order.OrderSettlementActivityVM;

public class OrderSettlementBinding extends OrderSettlementBaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(29);
        // Slot 1 receives the binding of the app_titlebar include under root slot 0, built from
        // R.layout.app_titlebar.
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 28 each belong to one ID. R.id.tv_amoutn_error maps to slot 15, and that
        // TextView is handed over as tvAmountError.
        sViewsWithIds.put(R.id.cl_top_bar, 2);
        sViewsWithIds.put(R.id.iv_portrait, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.iv_chat, 5);
        sViewsWithIds.put(R.id.iv_call, 6);
        sViewsWithIds.put(R.id.ll_address, 7);
        sViewsWithIds.put(R.id.cl_start_address, 8);
        sViewsWithIds.put(R.id.iv_start_address, 9);
        sViewsWithIds.put(R.id.tv_start_address, 10);
        sViewsWithIds.put(R.id.cl_end_address, 11);
        sViewsWithIds.put(R.id.iv_end_address, 12);
        sViewsWithIds.put(R.id.tv_end_address, 13);
        sViewsWithIds.put(R.id.ll_bottom_bar, 14);
        sViewsWithIds.put(R.id.tv_amoutn_error, 15);
        sViewsWithIds.put(R.id.fl_root, 16);
        sViewsWithIds.put(R.id.smMenuViewLeft, 17);
        sViewsWithIds.put(R.id.horizontalScrollView, 18);
        sViewsWithIds.put(R.id.smContentView, 19);
        sViewsWithIds.put(R.id.iv_slide, 20);
        sViewsWithIds.put(R.id.tv_slide_text, 21);
        sViewsWithIds.put(R.id.ll_czc, 22);
        sViewsWithIds.put(R.id.cl_edittext, 23);
        sViewsWithIds.put(R.id.et_amount, 24);
        sViewsWithIds.put(R.id.ll_no_czc, 25);
        sViewsWithIds.put(R.id.tv_amount, 26);
        sViewsWithIds.put(R.id.rv_cost_item, 27);
        sViewsWithIds.put(R.id.stv_price_rule, 28);
    }


    public OrderSettlementBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is one more than the highest slot, 28, so every index the private constructor casts
        // exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private OrderSettlementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; for example, slot 23 becomes
        // clEditText and slot 24 becomes etAmount. Because slot numbers come from sViewsWithIds,
        // adding a view means changing both the map and this list.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (EditText) bindings[24]
                , (FrameLayout) bindings[16]
                , (HorizontalScrollView) bindings[18]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[12]
                , (ImageView) bindings[3]
                , (ImageView) bindings[20]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[25]
                , (RecyclerView) bindings[27]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[17]
                , (SuperTextView) bindings[28]
                , (AbstractTitleBarBinding) bindings[1]
                , (TextView) bindings[26]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[21]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as contained in this binding; it must follow super(), which assigns
        // titleBar.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work; 0x4 is this binding's full-invalidate value,
            // and executeBindings resets it to 0.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar's pending state is checked only when this binding's own flag is
        // already 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted. The cast throws ClassCastException if that value is not
        // an OrderSettlementActivityVM, while null passes through. Any other id returns false, so
        // the caller can tell the variable was not taken.
        if (4 == variableId) {
            setViewModel((OrderSettlementActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderSettlementActivityVM ViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included title bar's pending bindings in the same pass, so it is brought up to
        // date whenever this binding executes.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing triggers a rebind.
        return false;
    }
}
