/*
 * Fills PickAddressItem.LabelViewHolder's fields by view id when the holder calls
 * ButterKnife.bind. Each typed lookup throws if the id is absent or the view has a different
 * class.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;

public class PickAddressItem$LabelViewHolder_ViewBinding implements Unbinder {
  public PickAddressItem$LabelViewHolder_ViewBinding(PickAddressItem.LabelViewHolder holder, View view) {
    holder.ivImg = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    holder.tvDistance = Utils.findRequiredViewAsType(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvSubTitle = Utils.findRequiredViewAsType(view, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // vLine is fetched as a plain View, since the holder only toggles its visibility.
    holder.vLine = Utils.findRequiredView(view, R.id.v_line, "field 'vLine'");
  }

}
