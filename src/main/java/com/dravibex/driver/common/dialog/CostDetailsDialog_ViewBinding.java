/*
 * Fills the three @BindView fields of CostDetailsDialog by looking up each id in the given root
 * view, which ButterKnife.bind supplies.
 */
package com.dravibex.driver.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;

public class CostDetailsDialog_ViewBinding implements Unbinder {
  @Override
  public void unbind() {

  }

  public CostDetailsDialog_ViewBinding(CostDetailsDialog target, View source) {

    // A missing id or a view of the wrong type fails here, at bind time, rather than later as a
    // null field.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rvCostItem = Utils.findRequiredViewAsType(source, R.id.rv_cost_item, "field 'rvCostItem'", RecyclerView.class);
  }
}
