/*
 * Binds the main tab layout to MainTabBinding without any included layouts. mapBindings fills 6
 * slots from the root using only the id table, and the private constructor casts slots 1 to 5 into
 * the parent's fields and keeps slot 0 as the root. With no child binding and no observed fields,
 * the dirty-flag word is the only state: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.module.main.MainActivityVM;

public class MainActivityBinding extends MainTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null include table means mapBindings expects no included layouts in this tree.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5 and the root takes slot 0, which gives the total of 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.magicIndicator, 1);
        sViewsWithIds.put(R.id.vp_main, 2);
        sViewsWithIds.put(R.id.ll_bottom_bar, 3);
        sViewsWithIds.put(R.id.tv_model, 4);
        sViewsWithIds.put(R.id.tv_listen_order, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are tracked, which agrees with
        // onFieldChange always returning false; slot 3 is passed first as the LinearLayout.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
                , (com.noober.background.view.BLTextView) bindings[5]
                , (com.noober.background.view.BLTextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, replacing the all-ones value that the field
        // initializer wrote.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 4 is handled; the cast throws ClassCastException for a non-null value of another
        // type, while null passes.
        if (4 == variableId) {
            setViewModel((MainActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MainActivityVM viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a bind does here, because no views receive bound values.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
