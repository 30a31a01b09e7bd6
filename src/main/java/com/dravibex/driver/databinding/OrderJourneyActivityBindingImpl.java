/*
 * Maps the order-journey screen, which includes a title bar and a map view, onto
 * MapHomeBaseBinding. mapBindings fills 35 slots from the root using the include table for slot 1
 * and the id table for slots 2 to 34, and the private constructor casts each slot into the
 * parent's long parameter list. The title bar binding is a child: invalidateAll,
 * hasPendingBindings and executeBindings each handle the local dirty-flag word under the instance
 * lock and then pass on to it. No observable fields are bound, so a rebind does nothing here
 * beyond the title bar's own work.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.module.order.OrderJourneyActivityVM;

public class OrderJourneyActivityBindingImpl extends MapHomeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot count 35 appears here and again in the public constructor, and the two must
        // agree; the root in slot 0 includes the title bar, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Ids run from slot 2 to slot 34 without gaps. Adding a view means raising both counts to
        // 36, adding an entry here and inserting a matching cast at the right place in the
        // parent's parameter order.
        sViewsWithIds.put(R.id.cl_top_bar, 2);
        sViewsWithIds.put(R.id.iv_portrait, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.iv_chat, 5);
        sViewsWithIds.put(R.id.iv_call, 6);
        sViewsWithIds.put(R.id.ll_address, 7);
        sViewsWithIds.put(R.id.cl_start_address, 8);
        sViewsWithIds.put(R.id.iv_start_address, 9);
        sViewsWithIds.put(R.id.tv_start_address, 10);
        sViewsWithIds.put(R.id.cl_end_address, 11);
        sViewsWithIds.put(R.id.iv_end_address, 12);
        sViewsWithIds.put(R.id.tv_end_address, 13);
        sViewsWithIds.put(R.id.cl_viewFlipper, 14);
        sViewsWithIds.put(R.id.viewFlipper, 15);
        sViewsWithIds.put(R.id.ll_distance_time, 16);
        sViewsWithIds.put(R.id.tv_distance_time, 17);
        sViewsWithIds.put(R.id.tv_wait_time, 18);
        sViewsWithIds.put(R.id.tv_cumulative_wait_time, 19);
        sViewsWithIds.put(R.id.ctv_wait_time, 20);
        sViewsWithIds.put(R.id.ll_distance_time_for_end, 21);
        sViewsWithIds.put(R.id.tv_distance_time_for_end, 22);
        sViewsWithIds.put(R.id.iv_navi, 23);
        sViewsWithIds.put(R.id.ll_bottom_bar, 24);
        sViewsWithIds.put(R.id.tv_amount, 25);
        sViewsWithIds.put(R.id.smMenuViewLeft, 26);
        sViewsWithIds.put(R.id.horizontalScrollView, 27);
        sViewsWithIds.put(R.id.smContentView, 28);
        sViewsWithIds.put(R.id.iv_slide, 29);
        sViewsWithIds.put(R.id.tv_slide_text, 30);
        sViewsWithIds.put(R.id.mapView, 31);
        sViewsWithIds.put(R.id.iv_location, 32);
        sViewsWithIds.put(R.id.iv_traffic, 33);
        sViewsWithIds.put(R.id.iv_nearby_driver, 34);
    }

    private final ConstraintLayout rootLayout;

    public OrderJourneyActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private OrderJourneyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, the first
        // argument is slot 11 (cl_end_address), the fifth is slot 20 cast to BLCheckBox, and the
        // twenty-first is slot 31 cast to TextureMapView. A cast that does not match the view's
        // real class throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.noober.background.view.BLCheckBox) bindings[20]
                , (android.widget.HorizontalScrollView) bindings[27]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (com.amap.api.maps.TextureMapView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ViewFlipper) bindings[15]
        );
        // The root ConstraintLayout is slot 0, and only this class keeps a reference to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title bar binding is registered as a child so that rebinding this screen also
        // rebinds it.
        setContainedBinding(this.appTitlebar);
        setRootTag(root);
        // The first invalidate replaces the all-ones initial flag value and queues a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The non-zero flag keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        appTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound changes in the title bar also count as pending here.
        if (appTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; a null value passes the cast, and a value of another type throws
        // before setViewModel is called.
        if (4 == variableId) {
            setViewModel((OrderJourneyActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OrderJourneyActivityVM viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    // The child's bindings run only after this binding's flag has been cleared under the lock.
    executeBindingsOn(appTitlebar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
