package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.noober.background.view.BLConstraintLayout;

/**
 * Binding for item_main_cy_order, the home-page booked-order card. MainOrderItem binds the same
 * views through ButterKnife; this class serves the mapper.
 */
public class OrderItemBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_time, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.iv_up, 4);
        sViewsWithIds.put(R.id.tv_startAdd, 5);
        sViewsWithIds.put(R.id.iv_down, 6);
        sViewsWithIds.put(R.id.tv_endAdd, 7);
    }

    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView ivUp;
    @NonNull
    public final TextView tvStartAdd;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final TextView tvEndAdd;
    private final BLConstraintLayout mboundView0;

    public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvOrderTime = (TextView) bindings[1];
        this.tvDesc = (TextView) bindings[2];
        this.line = (View) bindings[3];
        this.ivUp = (ImageView) bindings[4];
        this.tvStartAdd = (TextView) bindings[5];
        this.ivDown = (ImageView) bindings[6];
        this.tvEndAdd = (TextView) bindings[7];
        this.mboundView0 = (BLConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
