/*
 * Binds the order-list layout, a FrameLayout holding a SmartRefreshLayout and a RecyclerView.
 * mapBindings fills a three-slot array from the id map. The private constructor hands slots 1 and
 * 2 to AbstractOrderListBinding and keeps slot 0 as the root. The view model passed through
 * setVariable is not stored, so a binding pass only resets the dirty flags.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.module.main.frag.OrderFragmentVM;

public class OrderListBinding extends AbstractOrderListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    // The view with id xrv lands in slot 2 and becomes the recyclerView field.
    sViewsWithIds.put(R.id.xrv, 2);
  }

  private final FrameLayout rootFrameLayout;

  private long mDirtyFlags = -1L;

  public OrderListBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots hold the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Slot 0 is the root FrameLayout. Its tag is cleared before setRootTag marks the root for this
    // binding.
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 makes hasPendingBindings report true until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 4 is the binding id of the view model variable
    if (4 == variableId) {
      setVm((com.dravibex.driver.module.main.frag.OrderFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Any OrderFragmentVM, including null, is accepted and ignored.
   */
  public void setVm(OrderFragmentVM Vm) {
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
}
