/*
 * Connects the inflated bill screen layout to AbstractBillBinding and keeps the included title bar
 * in step with it. The public constructor maps the view tree into a 17-slot array, and the private
 * one casts each slot to its typed field. invalidateAll, hasPendingBindings and executeBindings
 * then drive one dirty-flag word together with the title bar's own state. No value is bound to a
 * view here, so a pass only clears the flags and runs the title bar's pass.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class BillActivityBinding extends AbstractBillBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, 0 to 16: slot 0 is the root, slot 3 the included app_titlebar layout
        // and slot 1 a tagged view. The rest come from the id table below.
        sIncludes =new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"app_titlebar"}
            , new int[] {3}
            , new int[] {R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_bill_stick_head, 2);
        sViewsWithIds.put(R.id.iv_pre, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.gl_center, 7);
        sViewsWithIds.put(R.id.tv_all_income, 8);
        sViewsWithIds.put(R.id.tv_all_expend, 9);
        sViewsWithIds.put(R.id.tv_symbol_rmb1, 10);
        sViewsWithIds.put(R.id.tv_symbol_rmb2, 11);
        sViewsWithIds.put(R.id.tv_all_income_tip, 12);
        sViewsWithIds.put(R.id.tv_all_expend_tip, 13);
        sViewsWithIds.put(R.id.magicIndicator, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.xrv, 16);
    }
    // views
    private final LinearLayout mRoot;

    public BillActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BillActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (com.oubowu.stickyitemdecoration.StickyHeadContainer) bindings[1]
            , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Mapping tags on the root and on slot 1 are cleared once the array is filled.
        this.mRoot.setTag(null);
        this.stickyHeadContainer.setTag(null);
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated before the rebind is requested, so its own pass has work
        // when executeBindings reaches it.
        this.titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone also counts, since executeBindings runs its pass as
        // part of this one.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
        // Only id 4 is taken, cast to BillActivityVM. Any other id returns false, and a value of
        // another type throws ClassCastException.
        if (4 == variableId) {
            setVm((com.dravibex.driver.module.my.bill.BillActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.dravibex.driver.module.my.bill.BillActivityVM Vm) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title bar's pass, so changes made during it raise fresh
            // flags for another pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
