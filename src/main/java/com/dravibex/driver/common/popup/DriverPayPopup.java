/*
 * Declares a popup with the same payment-dialog views as DriverPayPopup2, but it has only a
 * constructor that passes the context up and a click handler with an empty body.
 * DriverPayPopup_ViewBinding assigns its @BindView fields. Nothing in this class reads those
 * fields or registers itself as a click listener.
 */
package com.dravibex.driver.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;
import com.flyco.dialog.b.c.a.a_2;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public class DriverPayPopup extends a_2<DriverPayPopup> implements View.OnClickListener {
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_pay)
    BLTextView tvPay;
    @BindView(R.id.iv_a)
    BLImageView ivA;
    @BindView(R.id.iva)
    ConstraintLayout iva;
    @BindView(R.id.ivb)
    ConstraintLayout ivb;
    @BindView(R.id.ivc)
    ConstraintLayout ivc;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.stv_close)
    SuperTextView stvClose;

    /**
     * Only forwards the context; no view text, listeners or selection state are set up here.
     */
    public DriverPayPopup(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
    }
}
