/*
 * Binds the title, remark and status TextViews of a RegisterTypeItem.LabelViewHolder and releases
 * them on unbind. ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.dravibex.driver.common.flexibleadapter.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.driver.R;

public class RegisterTypeItem$LabelViewHolder_ViewBinding implements Unbinder {
  private RegisterTypeItem.LabelViewHolder target;

  public RegisterTypeItem$LabelViewHolder_ViewBinding(RegisterTypeItem.LabelViewHolder target,
      View source) {
    this.target = target;
    // Throws if any of the three ids is missing from source or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterTypeItem.LabelViewHolder target = this.target;
    if (target == null) {
      return;
    }
    // Nulling target before the fields makes a repeated unbind a no-op.
    this.target = null;
    target.tvTitle = null;
    target.tvRemark = null;
    target.tvStatus = null;
  }
}
