/*
 * Binds a layout whose root is a ScrollView holding SuperTextViews and a LinearLayout, with no
 * included layouts, no variables and no observed fields. The public constructor resolves twelve
 * slots with mapBindings. The private one passes slots 1 to 11 to AbstractSettingBinding in that
 * constructor's parameter order, not in slot order. mDirtyFlags is the only state; invalidateAll
 * sets it and executeBindings clears it, both under the instance lock.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class DriverInfoBinding extends AbstractSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ScrollView; ids stv_city through stv_zcrq take slots 1 to 11 in the
        // order put here, with ll_car_info at slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stv_city, 1);
        sViewsWithIds.put(R.id.stv_name, 2);
        sViewsWithIds.put(R.id.stv_sfz, 3);
        sViewsWithIds.put(R.id.stv_jszrq, 4);
        sViewsWithIds.put(R.id.stv_zjcx, 5);
        sViewsWithIds.put(R.id.ll_car_info, 6);
        sViewsWithIds.put(R.id.stv_cyzgz, 7);
        sViewsWithIds.put(R.id.stv_clsyr, 8);
        sViewsWithIds.put(R.id.stv_cph, 9);
        sViewsWithIds.put(R.id.stv_ppxh, 10);
        sViewsWithIds.put(R.id.stv_zcrq, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public DriverInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids mapped above; sIncludes is null because
        // nothing is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DriverInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; the first argument is slot 6, the ll_car_info LinearLayout, and the
        // next is slot 1, stv_city.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag the layout put on the root view; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is enough to make hasPendingBindings true; executeBindings resets the flags
                // to 0 and binds nothing else.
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
            mDirtyFlags = 0;
        }
    }
}
