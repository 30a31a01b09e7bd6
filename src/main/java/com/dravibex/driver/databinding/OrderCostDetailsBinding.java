/*
 * Binds a LinearLayout root with an included title bar, a TextView, a RecyclerView, and a
 * SuperTextView whose click runs the view model's refreshCommand. setViewModel stores the model in
 * the inherited vm field, sets dirty bit 0x2, and requests a rebind. executeBindings then reads
 * the bits. It rebinds the click command when the model changed or everything was invalidated, and
 * then runs the nested title binding. hasPendingBindings and invalidateAll also cover the title
 * include.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;

public class OrderCostDetailsBinding extends AbstractOrderCostDetailsBinding {
    /**
     * Five slots: the root at 0, the bound SuperTextView at 1, the title include at 2, and the
     * id'd views at 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{2}, new int[]{R.layout.app_titlebar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.rv_cost_item, 4);
    }

    // views
    private final LinearLayout mRootLayout;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public OrderCostDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderCostDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 has no entry in the id table and is not an include. It is the view with a binding
        // expression, which mapBindings finds by its binding tag.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[4], (SuperTextView) bindings[1]
                , (AbstractTitleBarBinding) bindings[2]
                , (TextView) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Removes the binding tag that mapBindings used to locate this view.
        this.tvPriceRule.setTag(null);
        this.setContainedBinding(this.includeTitleBar);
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
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under one lock, so a bit that setViewModel sets after
        // this point is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand
                refreshCommandVmRefreshCommand = null;

        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.dravibex.driver.module.order.OrderCostDetailsActivityVM vm = this.vm;

        // view model changed or all bindings invalidated
        if ((dirtyFlags & 0x6L) != 0) {


            // With no model the command stays null, and null is what gets passed to the click
            // adapter.
            if (vm != null) {
                refreshCommandVmRefreshCommand = vm.refreshCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPriceRule, refreshCommandVmRefreshCommand, false);
        }
        // The title include runs last, after this binding's own view.
        ViewDataBinding.executeBindingsOn(includeTitleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; other ids return false, and a wrong type under id 4 fails at the
        // cast.
        if (4 == variableId) {
            setViewModel((com.dravibex.driver.module.order.OrderCostDetailsActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dravibex.driver.module.order.OrderCostDetailsActivityVM vm) {
        // The model is written before the bit is set under the lock. executeBindings reads the
        // bits under the same lock, so a pass that sees 0x2 also sees this model.
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners that variable id 4 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
