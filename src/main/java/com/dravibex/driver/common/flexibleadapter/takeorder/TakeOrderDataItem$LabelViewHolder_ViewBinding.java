/*
 * Wires the order row's views into a TakeOrderDataItem.LabelViewHolder and later releases them.
 * The constructor looks up each view in the source view by its resource id and stores it in the
 * holder field of the same name. unbind clears the same set of fields. The holder reference is the
 * binder's only state, and it also records whether unbind has already run.
 */
package com.dravibex.driver.common.flexibleadapter.takeorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;

public class TakeOrderDataItem$LabelViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set by the constructor and nulled by unbind, which is how a repeated
   * unbind is detected.
   */
  private TakeOrderDataItem.LabelViewHolder target;

  /**
   * The source must contain every id below as the stated widget class; findRequiredViewAsType
   * throws if a view is missing or of another type, naming the quoted field in its message.
   */
  public TakeOrderDataItem$LabelViewHolder_ViewBinding(TakeOrderDataItem.LabelViewHolder target,
      View source) {
    this.target = target;

    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.tvUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_address, "field 'tvUpAddress'", TextView.class);
    target.tvUpAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_up_address_details, "field 'tvUpAddressDetails'", TextView.class);
    target.clStartAddress = Utils.findRequiredViewAsType(source, R.id.cl_start_address, "field 'clStartAddress'", ConstraintLayout.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.tvDownAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_address, "field 'tvDownAddress'", TextView.class);
    target.tvDownAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_down_address_details, "field 'tvDownAddressDetails'", TextView.class);
    target.clEndAddress = Utils.findRequiredViewAsType(source, R.id.cl_end_address, "field 'clEndAddress'", ConstraintLayout.class);
    target.ivFee = Utils.findRequiredViewAsType(source, R.id.iv_fee, "field 'ivFee'", ImageView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.clFee = Utils.findRequiredViewAsType(source, R.id.cl_fee, "field 'clFee'", ConstraintLayout.class);
    target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    target.tvWrite = Utils.findRequiredViewAsType(source, R.id.tv_write, "field 'tvWrite'", TextView.class);
    target.clWrite = Utils.findRequiredViewAsType(source, R.id.cl_write, "field 'clWrite'", ConstraintLayout.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvUpStation = Utils.findRequiredViewAsType(source, R.id.tv_up_station, "field 'tvUpStation'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    // llPc wraps the views that bindViewHolder shows only for orders of small type 61.
    target.llPc = Utils.findRequiredViewAsType(source, R.id.ll_pc, "field 'llPc'", LinearLayout.class);
  }

  /**
   * CallSuper means a subclass overriding unbind must still call this method so the fields get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, because the field is nulled before the holder's views are released
    // below.
    TakeOrderDataItem.LabelViewHolder target = this.target;
    // A second call finds null here and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the holder outlive its views without keeping them
    // reachable.
    target.tvDistance = null;
    target.ivUp = null;
    target.tvUpAddress = null;
    target.tvUpAddressDetails = null;
    target.clStartAddress = null;
    target.ivDown = null;
    target.tvDownAddress = null;
    target.tvDownAddressDetails = null;
    target.clEndAddress = null;
    target.ivFee = null;
    target.tvFee = null;
    target.clFee = null;
    target.ivWrite = null;
    target.tvWrite = null;
    target.clWrite = null;
    target.tvTotalAmount = null;
    target.tvUpStation = null;
    target.tvPeopleNum = null;
    target.llPc = null;
  }
}
