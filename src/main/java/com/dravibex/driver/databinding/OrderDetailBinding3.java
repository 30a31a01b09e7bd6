/*
 * Binds an order detail layout whose root is a BLLinearLayout holding address, fee, note and total
 * rows found by id, with no included layouts, variables or observed fields. The public constructor
 * resolves twenty slots through the id map. The private one hands slots 1 to 19 to the base class
 * in alphabetical parameter order rather than slot order. mDirtyFlags is the only state;
 * invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class OrderDetailBinding3 extends BaseOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the nineteen ids take slots 1 to 19 in the order put here, so
        // tv_distance is 1 and tv_people_num is 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_distance, 1);
        sViewsWithIds.put(R.id.cl_start_address, 2);
        sViewsWithIds.put(R.id.iv_up, 3);
        sViewsWithIds.put(R.id.tv_up_address, 4);
        sViewsWithIds.put(R.id.tv_up_address_details, 5);
        sViewsWithIds.put(R.id.cl_end_address, 6);
        sViewsWithIds.put(R.id.iv_down, 7);
        sViewsWithIds.put(R.id.tv_down_address, 8);
        sViewsWithIds.put(R.id.tv_down_address_details, 9);
        sViewsWithIds.put(R.id.cl_fee, 10);
        sViewsWithIds.put(R.id.iv_fee, 11);
        sViewsWithIds.put(R.id.tv_fee, 12);
        sViewsWithIds.put(R.id.cl_write, 13);
        sViewsWithIds.put(R.id.iv_write, 14);
        sViewsWithIds.put(R.id.tv_write, 15);
        sViewsWithIds.put(R.id.ll_pc, 16);
        sViewsWithIds.put(R.id.tv_total_amount, 17);
        sViewsWithIds.put(R.id.tv_up_station, 18);
        sViewsWithIds.put(R.id.tv_people_num, 19);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public OrderDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus the nineteen mapped ids; sIncludes is null because nothing
        // is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; for example tv_people_num, slot 19, is the fourteenth argument
        // because tvPeopleNum sorts after tvFee and before tvTotalAmount.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        this.mRootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the root's layout binding tag; setRootTag then attaches this binding to the root
        // view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L makes hasPendingBindings true until executeBindings runs; this binding sets
                // no view properties of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No id is checked or stored, and every call returns true.
            return variableSet;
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
            // Clearing the flags is the whole binding pass here, since nothing else is bound and
            // there is no nested binding.
            mDirtyFlags = 0;
        }
    }
}
