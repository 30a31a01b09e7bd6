/*
 * Binds the accept-order-mode layout. The static tables place the included title bar in slot 2 and
 * two views found by id in slots 3 and 4, and the constructor casts each resolved slot into the
 * base class fields. A bit mask in mDirtyFlags records what must be redrawn: setVm marks bit 0x2
 * and invalidateAll marks bit 0x4, and both then schedule a rebind. executeBindings takes a copy
 * of the flags under the lock, clears them, rewires the action text's click to the view model's
 * refresh command, and then runs the nested title bar's pending bindings.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dravibex.driver.R;
import com.dravibex.driver.module.order.AcceptOrderModeActivityVM;

public class ActivityAcceptOrderModeBinding extends OrderModeBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots: 0 root, 1 action text, 2 title bar, 3 indicator and 4
        // pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {2},
            new int[] {R.layout.app_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accept_order_mode_indicator, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ActivityAcceptOrderModeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and fills a five-element array indexed by
        // those slots, which the private constructor then casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptOrderModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters; bindings[3] is the view
        // with id accept_order_mode_indicator and bindings[4] is vp_content.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (AbstractTitleBarBinding) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.dravibex.driver.widget.XXViewPager) bindings[4]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view, so the view's tag is free
        // for other code.
        this.mRoot.setTag(null);
        // Registers the title bar as a child binding so that it follows this binding's lifecycle.
        setContainedBinding(this.titlebar);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is invalid, and the 0x6 mask in executeBindings tests
                // it together with the view model bit 0x2.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested title bar also counts, so callers waiting for a settled
        // layout wait for both bindings.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setVm that races with this
            // pass sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravibex.driver.module.order.AcceptOrderModeActivityVM vm = mVm;

        // rebind the click command when the view model changed or everything was invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model passes a null command instead of dereferencing mVm.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionText, (vm == null) ? null : vm.refreshCommand, false);
        }
        // Runs after this binding's own writes so that the included title bar is refreshed in the
        // same pass.
        executeBindingsOn(titlebar);
    }
    // dirty flag, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the view model variable; any other id returns false so that the caller learns
        // this layout does not declare it.
        if (4 == variableId) {
            setVm((AcceptOrderModeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(AcceptOrderModeActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about property 4 first, and then executeBindings is
        // scheduled to consume bit 0x2.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
