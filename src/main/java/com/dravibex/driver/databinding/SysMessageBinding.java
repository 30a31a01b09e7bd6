/*
 * Binds a system-message item layout whose root is a BLConstraintLayout. mapBindings fills a
 * five-slot array, and the private constructor passes the root from slot 0 and the four mapped
 * views to AbstractSysMessageBinding. There are no variables or observed fields, so
 * executeBindings clears the one dirty bit set by invalidateAll without touching any view.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class SysMessageBinding extends AbstractSysMessageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Title is slot 1 and content is slot 4. The constructor passes content, time and then title,
    // matching the parent's parameter order.
    sViewsWithIds.put(R.id.tv_sys_title, 1);
    sViewsWithIds.put(R.id.tv_sys_time, 2);
    sViewsWithIds.put(R.id.v_line, 3);
    sViewsWithIds.put(R.id.tv_sys_content, 4);
  }

  private long mDirtyFlags = -1L;

  public SysMessageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SysMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is handed to the parent and becomes its rootLayout field, so this class
    // keeps no separate root field.
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    // rootLayout is read only after the parent constructor has assigned it from slot 0.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit set. Any nonzero value keeps hasPendingBindings true until the next
        // binding pass.
        mDirtyFlags = 0x1L;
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
    return variableSet;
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
