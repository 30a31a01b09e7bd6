/*
 * Assigns every view field of a DriverPayPopup2 from a root view by id, checking that each id is
 * present and of the expected class. Each lookup stands alone, so the order of the statements
 * carries no meaning. A missing id or wrong type makes Utils.findRequiredViewAsType throw, and the
 * quoted field description appears in that error message.
 */
package com.dravibex.driver.common.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public class DriverPayPopup2_ViewBinding implements Unbinder {
    public DriverPayPopup2_ViewBinding(DriverPayPopup2 target, View view) {
        target.stvClose = Utils.findRequiredViewAsType(view, R.id.stv_close, "field 'stvClose'", SuperTextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(view, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(view, R.id.iv1, "field 'iv1'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvAccountBalance = Utils.findRequiredViewAsType(view, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
        target.iv2 = Utils.findRequiredViewAsType(view, R.id.iv2, "field 'iv2'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(view, R.id.tv2, "field 'tv2'", TextView.class);
        target.iv3 = Utils.findRequiredViewAsType(view, R.id.iv3, "field 'iv3'", ImageView.class);
        target.tv3 = Utils.findRequiredViewAsType(view, R.id.tv3, "field 'tv3'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(view, R.id.tv_pay, "field 'tvPay'", BLTextView.class);
        target.iva = Utils.findRequiredViewAsType(view, R.id.iva, "field 'iva'", ConstraintLayout.class);
        target.ivb = Utils.findRequiredViewAsType(view, R.id.ivb, "field 'ivb'", ConstraintLayout.class);
        target.ivc = Utils.findRequiredViewAsType(view, R.id.ivc, "field 'ivc'", ConstraintLayout.class);
        target.ivA = Utils.findRequiredViewAsType(view, R.id.iv_a, "field 'ivA'", BLImageView.class);
    }


}
