/*
 * Binds the navigation screen layout to NaviBaseBinding. The public constructor maps 18 slots: the
 * ConstraintLayout root in slot 0 and 17 id'd views in slots 1 to 17. The private constructor
 * casts each slot to the type the base expects, for example the AMapNaviView in slot 1 and the
 * NextTurnTipView in slot 3. Only one variable id is accepted, and no value is pushed to a view,
 * so a pass only clears the dirty flags.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class JourneyNaviBinding extends NaviBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aMapNaviView, 1);
        sViewsWithIds.put(R.id.ll_top_bar, 2);
        sViewsWithIds.put(R.id.nextTurnTipView, 3);
        sViewsWithIds.put(R.id.tv_distance, 4);
        sViewsWithIds.put(R.id.tv_nextRoadName, 5);
        sViewsWithIds.put(R.id.tv_action, 6);
        sViewsWithIds.put(R.id.tv_wait_time, 7);
        sViewsWithIds.put(R.id.iv_cross_img, 8);
        sViewsWithIds.put(R.id.ll_bottom_bar, 9);
        sViewsWithIds.put(R.id.cl_exit, 10);
        sViewsWithIds.put(R.id.iv_exit, 11);
        sViewsWithIds.put(R.id.tv_exit, 12);
        sViewsWithIds.put(R.id.smMenuViewLeft, 13);
        sViewsWithIds.put(R.id.horizontalScrollView, 14);
        sViewsWithIds.put(R.id.smContentView, 15);
        sViewsWithIds.put(R.id.iv_slide, 16);
        sViewsWithIds.put(R.id.tv_slide_text, 17);
    }
    // views
    private final ConstraintLayout mRoot;

    public JourneyNaviBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the root plus the 17 ids in the table above; an id added to the table needs a new
        // slot here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private JourneyNaviBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order of NaviBaseBinding, not slot order: slot 10 comes
        // second and slot 2 comes eighth.
        super(bindingComponent, root, 0
            , (com.amap.api.navi.AMapNaviView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            , (com.amap.api.navi.view.NextTurnTipView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is flag 1, the whole-binding flag; flag 0, mapped to vm below, is not set
            // anywhere in this class.
            mDirtyFlags = 0x2L;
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
      boolean variableSet = true;
        // Id 4 is cast to JourneyNaviActivityVM and passed to setVm. Any other id gives false,
        // telling the caller the variable was not taken.
        if (4 == variableId) {
            setVm((com.dravibex.driver.module.order.JourneyNaviActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.dravibex.driver.module.order.JourneyNaviActivityVM Vm) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all a pass does here, so hasPendingBindings turns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
