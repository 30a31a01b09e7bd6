/*
 * Wires the three views of a pick-address row into a MapPickAddressItem.LabelViewHolder and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary class name plus "_ViewBinding" and calls the constructor below.
 */
package com.dravibex.driver.common.flexibleadapter.im;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public class MapPickAddressItem$LabelViewHolder_ViewBinding implements Unbinder {
  private MapPickAddressItem.LabelViewHolder target;

  public MapPickAddressItem$LabelViewHolder_ViewBinding(MapPickAddressItem.LabelViewHolder target,
      View source) {
    this.target = target;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so the row layout must carry all three ids.
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", BLImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BLTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", BLTextView.class);
  }

  @Override
  public void unbind() {
    MapPickAddressItem.LabelViewHolder target = this.target;
    if (target == null) {
      return;
    }
    // Nulling target first makes a repeated unbind return early.
    this.target = null;
    target.ivLocation = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
