/*
 * Fills the seven view fields of a MainOrderItem label holder from the row view: five are cast to
 * TextView or ImageView and the divider stays a plain View. A missing or mistyped id throws when
 * the holder is created.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;

public class MainOrderItem$LabelViewHolder_ViewBinding implements Unbinder {
  /**
   * The quoted labels serve only to name the field in the exception thrown for a failed lookup.
   */
  public MainOrderItem$LabelViewHolder_ViewBinding(MainOrderItem.LabelViewHolder target,
      View source) {
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.tvStartAdd = Utils.findRequiredViewAsType(source, R.id.tv_startAdd, "field 'tvStartAdd'", TextView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.tvEndAdd = Utils.findRequiredViewAsType(source, R.id.tv_endAdd, "field 'tvEndAdd'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
