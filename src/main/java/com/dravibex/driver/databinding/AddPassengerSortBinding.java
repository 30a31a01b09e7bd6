/*
 * Connects a ConstraintLayout-rooted layout to AbstractOrderFilterBinding. The layout holds three
 * icon-and-label rows and a divider line. mapBindings uses the static id table to place each view
 * in a slot of an array, and the private constructor casts those slots into the superclass's
 * parameters. No variable or expression is bound: setVariable answers true for any id, and
 * executeBindings only clears the dirty flag. The rebind that invalidateAll requests therefore
 * changes no view.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class AddPassengerSortBinding extends AbstractOrderFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the 11-entry array that mapBindings returns. Slot 0 is the
     * root, so the ids take slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_passenger, 1);
        sViewsWithIds.put(R.id.iv_add_passenger, 2);
        sViewsWithIds.put(R.id.tv_add_passenger, 3);
        sViewsWithIds.put(R.id.ll_start_journey, 4);
        sViewsWithIds.put(R.id.iv_start_journey, 5);
        sViewsWithIds.put(R.id.tv_start_journey, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.ll_sort_rule, 8);
        sViewsWithIds.put(R.id.iv_sort, 9);
        sViewsWithIds.put(R.id.tv_sort, 10);
    }

    // views
    private final ConstraintLayout mRootLayout;

    /**
     * Starts at -1, which has every bit set, so hasPendingBindings would report true at once. The
     * constructor's invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public AddPassengerSortBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AddPassengerSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass matches arguments by position, not by slot order. Slot 2
        // (iv_add_passenger) is passed first because it fills the first view parameter. Swapping
        // two ImageView or TextView slots still compiles but puts the wrong view in a field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (View) bindings[7]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Takes no variable and returns true for every id, so a caller checking the result sees any
     * variable as accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
