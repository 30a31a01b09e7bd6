/*
 * Binds the take-order screen. An id map gives thirty-four views slots 1 to 34, mapBindings fills
 * a thirty-five-slot array with the root ConstraintLayout in slot 0, and the private constructor
 * casts the slots into HomeOrderBinding's parameter order. That order groups views by type rather
 * than by slot. setVariable accepts a TakeOrderActivityVM under id 4, but setVm keeps nothing, and
 * executeBindings only clears the dirty flags that invalidateAll set.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.module.order.TakeOrderActivityVM;

public class TakeOrderActivityBinding extends HomeOrderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run down the layout from the top bar to the accept button, which is 34. Adding
    // a view here means raising the slot count passed to mapBindings.
    sViewsWithIds.put(R.id.cl_top_bar, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_order_type, 3);
    sViewsWithIds.put(R.id.tv_order_time, 4);
    sViewsWithIds.put(R.id.fl_content, 5);
    sViewsWithIds.put(R.id.ll_failure_reason, 6);
    sViewsWithIds.put(R.id.tv_failure_reason, 7);
    sViewsWithIds.put(R.id.viewFlipper, 8);
    sViewsWithIds.put(R.id.tv_distance, 9);
    sViewsWithIds.put(R.id.cl_start_address, 10);
    sViewsWithIds.put(R.id.iv_up, 11);
    sViewsWithIds.put(R.id.tv_up_address, 12);
    sViewsWithIds.put(R.id.tv_up_address_details, 13);
    sViewsWithIds.put(R.id.cl_end_address, 14);
    sViewsWithIds.put(R.id.iv_down, 15);
    sViewsWithIds.put(R.id.tv_down_address, 16);
    sViewsWithIds.put(R.id.tv_down_address_details, 17);
    sViewsWithIds.put(R.id.cl_fee, 18);
    sViewsWithIds.put(R.id.iv_fee, 19);
    sViewsWithIds.put(R.id.tv_fee, 20);
    sViewsWithIds.put(R.id.cl_pickup_site, 21);
    sViewsWithIds.put(R.id.iv_pickup_site, 22);
    sViewsWithIds.put(R.id.tv_pickup_site, 23);
    sViewsWithIds.put(R.id.cl_write, 24);
    sViewsWithIds.put(R.id.iv_write, 25);
    sViewsWithIds.put(R.id.tv_write, 26);
    sViewsWithIds.put(R.id.ll_pc, 27);
    sViewsWithIds.put(R.id.tv_total_amount, 28);
    sViewsWithIds.put(R.id.tv_up_station, 29);
    sViewsWithIds.put(R.id.tv_people_num, 30);
    sViewsWithIds.put(R.id.cl_do_slide, 31);
    sViewsWithIds.put(R.id.iv_slide, 32);
    sViewsWithIds.put(R.id.tv_slide_text, 33);
    sViewsWithIds.put(R.id.tv_accept, 34);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TakeOrderActivityBinding(DataBindingComponent bindingComponent, View root) {
    // 35 is one more than the highest slot in the map, leaving slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private TakeOrderActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments run by type. First come the containers 31, 14, 18, 21, 10, 1, 24 and 5, where 1 is
    // the only BLConstraintLayout and 5 the only BLFrameLayout. Next are the images 2, 15, 19, 22,
    // 32, 11 and 25, where the slide icon in 32 is the only BLImageView. Then come the linear
    // layouts 6 and 27, the BLTextView accept button in 34, and fifteen text views. The
    // ViewFlipper in slot 8 is last. Each slot from 1 to 34 appears once, so moving an id changes
    // which field receives which view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.noober.background.view.BLConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (com.noober.background.view.BLFrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[22]
        , (com.noober.background.view.BLImageView) bindings[32]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[27]
        , (com.noober.background.view.BLTextView) bindings[34]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ViewFlipper) bindings[8]
        );
    // Slot 0 is the root ConstraintLayout, kept here rather than passed to the parent. Its tag is
    // cleared, and setRootTag then tags the root with this binding.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks the layout dirty, and hasPendingBindings stays true until executeBindings resets
      // the flags to 0.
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
      setVm((com.dravibex.driver.module.order.TakeOrderActivityVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * The view model is dropped, so none of its values reach a view and a call leaves the dirty
   * flags as they are.
   */
  public void setVm(TakeOrderActivityVM Vm) {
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
