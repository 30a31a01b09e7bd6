/*
 * Binds the password-change layout. A static include table and an id-to-slot map let mapBindings
 * fill a nine-slot array, whose entries the private constructor casts and passes to
 * AbstractChangePwdBinding. The included title bar is registered as a contained binding, so
 * invalidation, pending checks and execution all reach it as well as this binding's own flags.
 * setVm stores nothing, so executeBindings only clears the flags and runs the title bar.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.module.my.set.ChangePwdActivityVM;

public class ChangePwdBinding extends AbstractChangePwdBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has nine slots: 0 is the root, 1 is the included title bar, and 2 to 8 are the
    // id-mapped views. The include is declared under slot 0 and fills slot 1 from
    // R.layout.app_titlebar.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"app_titlebar"}, new int[]{1}, new int[]{R.layout.app_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_input, 2);
    sViewsWithIds.put(R.id.et_old_pwd, 3);
    sViewsWithIds.put(R.id.v_line, 4);
    sViewsWithIds.put(R.id.et_new_pwd, 5);
    sViewsWithIds.put(R.id.iv_tip, 6);
    sViewsWithIds.put(R.id.tv_tip, 7);
    sViewsWithIds.put(R.id.tv_confirm, 8);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ChangePwdBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ChangePwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 is passed, and the slots are cast into the parent's parameter
    // order. For example, slot 5 becomes etNewPwd and slot 3 becomes etOldPwd.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.xw.repo.XEditText) bindings[5]
        , (com.xw.repo.XEditText) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks everything dirty. Any nonzero value keeps hasPendingBindings true until
      // executeBindings sets the flags back to 0.
      mDirtyFlags = 0x4L;
    }
    // This also requests a rebind on the included title bar, so both layouts refresh together.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 4 is the binding id of the view model variable
    if (4 == variableId) {
      setVm((com.dravibex.driver.module.my.set.ChangePwdActivityVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(ChangePwdActivityVM Vm) {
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
    // The title bar's pending bindings run in the same pass, after this binding's flags are
    // cleared.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
