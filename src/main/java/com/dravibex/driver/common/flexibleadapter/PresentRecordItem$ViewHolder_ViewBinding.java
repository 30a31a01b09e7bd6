/*
 * Fills PresentRecordItem.ViewHolder's view fields by id when the holder calls ButterKnife.bind.
 * Typed lookups throw when the id is missing or the view has a different class, and vLine is
 * fetched as a plain View.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;

public final class PresentRecordItem$ViewHolder_ViewBinding implements Unbinder {
  public PresentRecordItem$ViewHolder_ViewBinding(PresentRecordItem.ViewHolder holder, View view) {
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    holder.ivArrow = Utils.findRequiredViewAsType(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    holder.vLine = Utils.findRequiredView(view, R.id.v_line, "field 'vLine'");
  }

}
