/*
 * Concrete binding for a layout rooted in a ConstraintLayout, with five id-tagged views and no
 * includes. The constructors map the tree into a 6-slot array and cast the slots into the base
 * fields. A view-model variable can be set by id but is discarded, so each pass only clears the
 * dirty flags.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class GuideBinding extends AbstractGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this table and slot 0 is the root, which gives the array size of 6
        // used below.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.fl_indicator, 2);
        sViewsWithIds.put(R.id.stv_indicator, 3);
        sViewsWithIds.put(R.id.stv_go, 4);
        sViewsWithIds.put(R.id.tv_skip, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuideBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: flIndicator is slot 2, stvGo slot 4,
        // stvIndicator slot 3, tvSkip slot 5 and viewPager slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single full-rebind bit 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            setGuideVm((com.dravibex.driver.module.guide.GuideActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The argument is neither stored nor observed, so later changes in the model never mark this
     * binding dirty.
     */
    public void setGuideVm(@Nullable com.dravibex.driver.module.guide.GuideActivityVM GuideVm) {
        // nothing in this layout is bound to the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count is 0), so a change report never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
