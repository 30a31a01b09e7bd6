/*
 * Binds a station-info layout to HeaderBaseBinding with no includes and no variables. mapBindings
 * fills 8 slots from the root using the id table, and the private constructor casts them into the
 * parent. The root is itself one of the parent's fields, so its tag is cleared through clRoot. The
 * only state is the dirty-flag word, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, each under the instance lock.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class StationInfoBindingImpl extends HeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With a null include table, slot 0 is the root and the ids below fill slots 1 to 7, for 8
        // slots in total.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_three_station, 1);
        sViewsWithIds.put(R.id.tv_start_station, 2);
        sViewsWithIds.put(R.id.tv_end_station, 3);
        sViewsWithIds.put(R.id.tv_center_station, 4);
        sViewsWithIds.put(R.id.cl_two_station, 5);
        sViewsWithIds.put(R.id.tv_start_station2, 6);
        sViewsWithIds.put(R.id.tv_end_station2, 7);
    }

    public StationInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed first as a BLConstraintLayout; after that, argument order
        // follows the parent's parameters, so slot 4 comes before slots 3, 7, 2 and 6.
        super(bindingComponent, root, 0
                , (com.noober.background.view.BLConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // The root is reached through the parent's clRoot field, because this class keeps no
        // separate root reference.
        this.clRoot.setTag(null);
        setRootTag(root);
        // The first invalidate replaces the all-ones initial flag and schedules a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough, since there is no child binding and no observed field.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are bound here; every id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A bind only resets the flag, because no views receive bound values.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
