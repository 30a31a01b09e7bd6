/*
 * Fills the four view fields of a ComplaintsHistoryItem holder by looking up each required id in
 * the row view, so a missing view or one of the wrong class fails when the holder is created
 * rather than later during binding.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ComplaintsHistoryItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The quoted field label in each lookup only names the field in the error thrown when the id is
   * absent or the cast to the given class fails.
   */
  public ComplaintsHistoryItem$ViewHolder_ViewBinding(ComplaintsHistoryItem.ViewHolder target,
      View source) {
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", BLTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'",
        BLConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
