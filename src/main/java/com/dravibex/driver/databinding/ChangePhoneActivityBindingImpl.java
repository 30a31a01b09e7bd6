/*
 * Maps the change-phone layout into six slots, hands the views to the base, attaches the title bar
 * as a child binding and marks everything for rebinding. It accepts a view model through
 * setVariable, but every rebind only clears the dirty flags and rebinds the title bar. Pending
 * state covers this binding and the title bar together.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.module.my.set.ChangePhoneActivityVM;

public class ChangePhoneActivityBindingImpl extends ChangePhoneActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: root 0, the app_titlebar include 1, and the four ids 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_phone, 2);
    sViewsWithIds.put(R.id.et_yzm, 3);
    sViewsWithIds.put(R.id.tv_get_yzm, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
  }

  /**
   * The root LinearLayout from slot 0, kept only to clear its tag.
   */
  private final LinearLayout rootLayout;

  /**
   * All bits set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ChangePhoneActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ChangePhoneActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvConfirm comes from slot 5 and tvGetYzm from slot 4 because the base lists them in that
    // order, the reverse of their id slots.
    super(bindingComponent, root, 1
        , (AbstractTitleBarBinding) bindings[1]
        , (com.xw.repo.XEditText) bindings[2]
        , (com.xw.repo.XEditText) bindings[3]
        , (com.noober.background.view.BLTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root view.
    this.rootLayout.setTag(null);
    // Makes the title bar a child, so its rebinds are driven by this binding's executeBindings.
    setContainedBinding(this.appTitlebar);
    // Stores this binding on the root view so the data binding lookup from a view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means pending; invalidating the title bar as well refreshes both on the
      // next frame.
      mDirtyFlags = 0x4L;
    }
    appTitlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar counts even when this binding's own flags are clear.
    if (appTitlebar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 4 is the binding id of the view model variable
    if (4 == variableId) {
      // Any other id makes the method report false, so the caller knows the variable does not
      // belong to this layout.
      setVm((ChangePhoneActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(ChangePhoneActivityVM Vm) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child rebinds, so a request raised during it is kept for the
      // next pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(appTitlebar);
  }
}
