/*
 * Binds the order-creation form: a ConstraintLayout root with start and end address rows, a phone
 * input, an estimated price block and a create button. All of them are reached through twelve id
 * lookups, with no included layouts. Construction maps the hierarchy into a thirteen-slot array,
 * passes the cast views to BaseSearchBinding and schedules the first pass with invalidateAll.
 * dirtyFlags is the only state. executeBindings just clears it, because this binding tracks no
 * observable fields and writes to no view.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.module.order.frag.CreateDjOrderByInputInfoFragmentVM;

public class CreateDjOrderBinding extends BaseSearchBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 1 to 12 and slot 0 is the root, which is why mapBindings is told 13.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dravibex.driver.R.id.iv_start_address, 1);
        viewsWithIds.put(com.dravibex.driver.R.id.tv_start_address, 2);
        viewsWithIds.put(com.dravibex.driver.R.id.v_start_address_line, 3);
        viewsWithIds.put(com.dravibex.driver.R.id.iv_end_address, 4);
        viewsWithIds.put(com.dravibex.driver.R.id.tv_end_address, 5);
        viewsWithIds.put(com.dravibex.driver.R.id.v_end_address_line, 6);
        viewsWithIds.put(com.dravibex.driver.R.id.iv_phone, 7);
        viewsWithIds.put(com.dravibex.driver.R.id.et_phone, 8);
        viewsWithIds.put(com.dravibex.driver.R.id.cl_estimate_price, 9);
        viewsWithIds.put(com.dravibex.driver.R.id.v_line, 10);
        viewsWithIds.put(com.dravibex.driver.R.id.tv_estimate_price, 11);
        viewsWithIds.put(com.dravibex.driver.R.id.tv_create_order, 12);
    }
    // -1 marks every binding as dirty until the first invalidateAll
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public CreateDjOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private CreateDjOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 0 observable fields. Arguments follow the superclass parameter order, not slot
        // order: bindings[9] is cl_estimate_price, bindings[8] is et_phone and bindings[12] is
        // tv_create_order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.xw.repo.XEditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to find the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Leaves dirtyFlags at 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a pass has run, since the constructor's invalidateAll leaves 0x2
            // here. There are no child bindings to check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the single bit 0x2, which also replaces the initial -1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields no observable is registered, so returning false means no change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setViewModel with a cast to CreateDjOrderByInputInfoFragmentVM; any other
        // id makes the method return false.
        if (4 == variableId) {
            setViewModel((CreateDjOrderByInputInfoFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CreateDjOrderByInputInfoFragmentVM ViewModel) {
    }

}
