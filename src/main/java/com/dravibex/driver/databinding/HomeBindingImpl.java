/*
 * Concrete binding for the home layout. mapBindings fills a 15-slot array from the root view and
 * the id table; the constructor hands slots 1 to 14 to HomeBaseBinding and keeps slot 0 as the
 * root. The layout has no variables or observed fields, so binding work is only the dirty-flag
 * cycle of invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.lihang.ShadowLayout;
import com.noober.background.view.BLConstraintLayout;

public class HomeBindingImpl extends HomeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and these slot numbers are the indices
     * the constructor casts; for example, R.id.cl_createOrder is slot 8 and is passed as the first
     * BLConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_complete_order, 2);
        sViewsWithIds.put(R.id.tv_complete_order_text, 3);
        sViewsWithIds.put(R.id.tv_daily_order_amount, 4);
        sViewsWithIds.put(R.id.tv_daily_order_amount_text, 5);
        sViewsWithIds.put(R.id.tv_order_online, 6);
        sViewsWithIds.put(R.id.tv_order_online_text, 7);
        sViewsWithIds.put(R.id.cl_createOrder, 8);
        sViewsWithIds.put(R.id.iv_createOrder, 9);
        sViewsWithIds.put(R.id.tv_createOrder, 10);
        sViewsWithIds.put(R.id.sl_nearby_driver, 11);
        sViewsWithIds.put(R.id.cl_nearby_driver, 12);
        sViewsWithIds.put(R.id.iv_nearby_driver, 13);
        sViewsWithIds.put(R.id.tv_nearby_driver, 14);
    }
    private final FrameLayout rootLayout;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: slot 0 for the root, which has no id entry, plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order; swapping views of the same
        // type still compiles and silently mixes them up.
        super(bindingComponent, root, 0
            , (BLConstraintLayout) bindings[8]
            , (BLConstraintLayout) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[1]
            , (ShadowLayout) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variableId, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, after which hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
