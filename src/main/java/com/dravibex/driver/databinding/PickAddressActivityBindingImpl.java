/*
 * Binds the pick-address screen. mapBindings fills eight slots with the root LinearLayout (0), the
 * included title bar binding (1) and six views found by id: a city picker with its name text and
 * drop icon, a search icon, a search field and a list. The constructor hands these to the base
 * binding in the base binding's own parameter order. The view model is accepted but never read, so
 * the only binding work is one dirty flag plus forwarding to the title bar.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class PickAddressActivityBindingImpl extends SearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_pick_city, 2);
        sViewsWithIds.put(R.id.tv_city_name, 3);
        sViewsWithIds.put(R.id.iv_city_drop, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.recyerView, 7);
    }
    private final LinearLayout mRootLayout;

    public PickAddressActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PickAddressActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in a different order than their slots. For example, the
        // search field from slot 6 comes before the icons in slots 4 and 5.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.xw.repo.XEditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks the binding dirty at once so the first rebind runs executeBindings and, through
        // it, the title bar's bindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Title bar work counts as pending here because its bindings run only from this binding's
        // executeBindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 4 returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setVm((com.dravibex.driver.module.pickaddress.PickAddressActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.dravibex.driver.module.pickaddress.PickAddressActivityVM Vm) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the title bar runs. An invalidateAll
            // arriving during the run sets it again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
