/*
 * Concrete binding for a layout rooted in a ConstraintLayout, with fifteen id-tagged views, four
 * of them WheelView instances, and no includes or variables. Construction maps the tree into a
 * 16-slot array and casts each slot into the base-class parameters. The dirty-flag word is guarded
 * by this object's lock, and each pass just clears it.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class TimePickerBinding extends AbstractTimePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 follow this table and slot 0 holds the root, hence the 16 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 1);
        sViewsWithIds.put(R.id.gl_right, 2);
        sViewsWithIds.put(R.id.ll_tip, 3);
        sViewsWithIds.put(R.id.tv_line, 4);
        sViewsWithIds.put(R.id.tv_line_time_title, 5);
        sViewsWithIds.put(R.id.cl_wheelview, 6);
        sViewsWithIds.put(R.id.gl_whellview_sp, 7);
        sViewsWithIds.put(R.id.cl_first, 8);
        sViewsWithIds.put(R.id.wheelview_hour, 9);
        sViewsWithIds.put(R.id.tv_separate, 10);
        sViewsWithIds.put(R.id.wheelview_minute, 11);
        sViewsWithIds.put(R.id.cl_second, 12);
        sViewsWithIds.put(R.id.wheelview_hour2, 13);
        sViewsWithIds.put(R.id.tv_separate2, 14);
        sViewsWithIds.put(R.id.wheelview_minute2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TimePickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TimePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow base parameter order: the wheels are slots 9, 13, 11 and 15, so
        // hour2 (slot 13) is passed before minute (slot 11). Swapping two arguments of the same
        // type would still compile and wire the wrong wheel.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[8]
            , (com.noober.background.view.BLConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView) bindings[9]
            , (com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView) bindings[13]
            , (com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView) bindings[11]
            , (com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView) bindings[15]
            );
        // The cast assumes slot 0 is a ConstraintLayout; a different root type throws
        // ClassCastException during construction.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules a pass through requestRebind.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass, since nothing is bound to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
