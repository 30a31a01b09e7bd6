/*
 * Concrete binding for a ScrollView-rooted layout with twenty id-tagged views, four of them
 * WheelView instances, and no included layouts. The public constructor maps the tree into a
 * 21-slot array. The private one casts each slot to its base-class parameter type in parameter
 * order. The instance tracks pending work through a lock-guarded dirty-flag word, and since
 * nothing is bound to data, each rebind pass only clears the flag.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class RouteTimePickerBinding extends AbstractWheelPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 20, and slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 1);
        sViewsWithIds.put(R.id.gl_right, 2);
        sViewsWithIds.put(R.id.iv_tip, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_line, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ll_edit, 7);
        sViewsWithIds.put(R.id.tv_end_address, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.tv_line_time_title, 10);
        sViewsWithIds.put(R.id.cl_wheelview, 11);
        sViewsWithIds.put(R.id.gl_whellview_sp, 12);
        sViewsWithIds.put(R.id.cl_first, 13);
        sViewsWithIds.put(R.id.wheelview_hour, 14);
        sViewsWithIds.put(R.id.tv_separate, 15);
        sViewsWithIds.put(R.id.wheelview_minute, 16);
        sViewsWithIds.put(R.id.cl_second, 17);
        sViewsWithIds.put(R.id.wheelview_hour2, 18);
        sViewsWithIds.put(R.id.tv_separate2, 19);
        sViewsWithIds.put(R.id.wheelview_minute2, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;

    public RouteTimePickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the 20 ids plus the root slot, so adding an id to the table means raising this
        // size to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RouteTimePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parameter order, not numeric order. The wheels come from slots
        // 14, 18, 16 and 20, that is hour, hour2, minute, minute2, which matches the parameter
        // sequence rather than the id numbering.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[13]
            , (com.noober.background.view.BLConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.noober.background.view.BLConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView) bindings[14]
            , (com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView) bindings[18]
            , (com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView) bindings[16]
            , (com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView) bindings[20]
            );
        // Slot 0 is the ScrollView root. Its tag is cleared after mapping, and setRootTag then
        // attaches this binding to the view.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so a newly built binding already
        // reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is owed, and there is no child binding to check.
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
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bindings, the pass only resets the flags, so hasPendingBindings becomes
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
