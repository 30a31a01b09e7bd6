/*
 * Binds the detection screen: a ConstraintLayout root with an included app_titlebar and seventeen
 * views found by id. These cover a top panel, status rows for network, location permission,
 * overlay and driver state, ok and error panels, and a detection button. The public constructor
 * has mapBindings fill nineteen slots, and the private one casts them into BaseMainBinding, links
 * the included title bar and schedules a first pass. Each pass clears dirtyFlags and then runs the
 * title bar's bindings, and hasPendingBindings reports work waiting in either one.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetectionBinding extends BaseMainBinding  {

    private static final IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The size 19 is root slot 0, plus title bar slot 1, plus id slots 2 to 18.
        includes = new IncludedLayouts(19);
        includes.setIncludes(0
            , new String[] {"app_titlebar"}
            , new int[] {1}
            , new int[] {com.dravibex.driver.R.layout.app_titlebar});
        viewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the private constructor reads; for example,
        // tv_detection in slot 18 becomes the BLTextView argument.
        viewsWithIds.put(com.dravibex.driver.R.id.ll_detection_do, 2);
        viewsWithIds.put(com.dravibex.driver.R.id.cl_top, 3);
        viewsWithIds.put(com.dravibex.driver.R.id.iv_backdrop, 4);
        viewsWithIds.put(com.dravibex.driver.R.id.iv_roll, 5);
        viewsWithIds.put(com.dravibex.driver.R.id.tv_detection_tip, 6);
        viewsWithIds.put(com.dravibex.driver.R.id.stv_net_status, 7);
        viewsWithIds.put(com.dravibex.driver.R.id.stv_location_permission, 8);
        viewsWithIds.put(com.dravibex.driver.R.id.stv_display_on_top_of_other_app, 9);
        viewsWithIds.put(com.dravibex.driver.R.id.stv_driver_status, 10);
        viewsWithIds.put(com.dravibex.driver.R.id.ll_order_detection_ok, 11);
        viewsWithIds.put(com.dravibex.driver.R.id.iv_nomal, 12);
        viewsWithIds.put(com.dravibex.driver.R.id.iv_dot1, 13);
        viewsWithIds.put(com.dravibex.driver.R.id.ll_order_detection_no, 14);
        viewsWithIds.put(com.dravibex.driver.R.id.iv_abnomal, 15);
        viewsWithIds.put(com.dravibex.driver.R.id.iv_dot, 16);
        viewsWithIds.put(com.dravibex.driver.R.id.tv_error_content, 17);
        viewsWithIds.put(com.dravibex.driver.R.id.tv_detection, 18);
    }
    // -1 marks every binding as dirty until the first invalidateAll
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public DetectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private DetectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 1 local field. Casts follow the superclass parameter order: bindings[3] (cl_top)
        // comes first, bindings[15] (iv_abnomal) second, and bindings[1] is the title bar binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[7]
            , (AbstractTitleBarBinding) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Makes the title bar binding a child of this one, so its rebind requests reach this
        // binding.
        setContainedBinding(this.includedTitlebar);
        // Stores this binding on the root view for later lookup by DataBindingUtil.getBinding.
        setRootTag(root);
        // Starts with everything dirty and a first pass requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is 0x2 after invalidateAll and 0 after executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still defers to the title bar, so a pass runs when only the included
        // layout is dirty.
        if (includedTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit 0x2 rather than adding to earlier flags.
                dirtyFlags = 0x2L;
        }
        // Invalidates the title bar too, so a full invalidation reaches the included views.
        includedTitlebar.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The title bar's pass runs from here, after this binding has cleared its own flags.
        ViewDataBinding.executeBindingsOn(includedTitlebar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
