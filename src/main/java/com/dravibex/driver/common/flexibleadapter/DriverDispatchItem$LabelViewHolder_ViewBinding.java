/*
 * Fills the five text view fields of a DriverDispatchItem label holder from the row view, throwing
 * when the holder is created if any required id is missing or is not a TextView.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;

public class DriverDispatchItem$LabelViewHolder_ViewBinding implements Unbinder {
  /**
   * Each quoted field label appears only in the error message for a failed lookup.
   */
  public DriverDispatchItem$LabelViewHolder_ViewBinding(
      DriverDispatchItem.LabelViewHolder target, View source) {
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvMmd = Utils.findRequiredViewAsType(source, R.id.tv_mmd, "field 'tvMmd'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvSylc = Utils.findRequiredViewAsType(source, R.id.tv_sylc, "field 'tvSylc'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
