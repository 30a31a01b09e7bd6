/*
 * ButterKnife binding for MainOrderSubItem.ViewHolder: ButterKnife.bind in the holder finds this
 * class by name, and its constructor fills each annotated field from the row view by id.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;
import com.noober.background.view.BLTextView;

public final class MainOrderSubItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Each typed lookup throws if the id is missing from the view or the view is not of the named
   * class. The quoted field name is used in that error message.
   */
  public MainOrderSubItem$ViewHolder_ViewBinding(MainOrderSubItem.ViewHolder holder, View view) {
    holder.tvOrderType = Utils.findRequiredViewAsType(view, R.id.tv_order_type, "field 'tvOrderType'", BLTextView.class);
    holder.tvOrderTime = Utils.findRequiredViewAsType(view, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    holder.tvOrderState = Utils.findRequiredViewAsType(view, R.id.tv_orderState, "field 'tvOrderState'", TextView.class);
    holder.tvOrderAmount = Utils.findRequiredViewAsType(view, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    // The divider is fetched as a plain View, so no type check applies to it.
    holder.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
    holder.tvStartAdd = Utils.findRequiredViewAsType(view, R.id.tv_startAdd, "field 'tvStartAdd'", TextView.class);
    holder.tvEndAdd = Utils.findRequiredViewAsType(view, R.id.tv_endAdd, "field 'tvEndAdd'", TextView.class);
    holder.clEndAddress = Utils.findRequiredViewAsType(view, R.id.cl_end_address, "field 'clEndAddress'", ConstraintLayout.class);
  }

}
