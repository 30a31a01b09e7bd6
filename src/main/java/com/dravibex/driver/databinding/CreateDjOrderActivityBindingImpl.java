/*
 * Binds the create-order screen. Its constructor fills a four-slot array with the root
 * LinearLayout (slot 0), the included title bar binding (slot 1), an indicator (slot 2) and a view
 * pager (slot 3), then passes them to the base binding. No layout expression reads the view model.
 * Rebinding therefore only clears a dirty flag and forwards invalidation, pending checks and
 * execution to the title bar.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class CreateDjOrderActivityBindingImpl extends IndicatorPagerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes app_titlebar into slot 1, and the two ids below take slots 2 and 3. That
        // matches the count of 4 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accept_order_mode_indicator, 2);
        sViewsWithIds.put(R.id.vp_content, 3);
    }
    private final LinearLayout mRootLayout;

    public CreateDjOrderActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreateDjOrderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts out dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted and any other id returns false. A value of the wrong type fails
        // the cast.
        if (4 == variableId) {
            setVm((com.dravibex.driver.module.order.CreateDjOrderActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps no reference to the view model, so setting it changes nothing on screen.
     */
    public void setVm(com.dravibex.driver.module.order.CreateDjOrderActivityVM Vm) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
