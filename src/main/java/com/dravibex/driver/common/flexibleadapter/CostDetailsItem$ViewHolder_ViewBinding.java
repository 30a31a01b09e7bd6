/*
 * Fills the five view fields of a CostDetailsItem holder from the row view, failing when the
 * holder is created if any required id is missing or has the wrong class.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;
import com.noober.background.view.BLConstraintLayout;

public final class CostDetailsItem$ViewHolder_ViewBinding implements Unbinder {
  public CostDetailsItem$ViewHolder_ViewBinding(CostDetailsItem.ViewHolder target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAmountText = Utils.findRequiredViewAsType(source, R.id.tv_AmountText, "field 'tvAmountText'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'",BLConstraintLayout.class);
    // The divider is looked up as a plain View with no cast, since the holder only changes its
    // visibility.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
  }
}
