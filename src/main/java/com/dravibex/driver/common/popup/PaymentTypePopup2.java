/*
 * Offers three choices, passenger pay, driver pay and cancel, and reports them to a
 * PaymentTypeListener as 0, 1 and 2. g() builds the content from layout_payment_type_popup and
 * binds the three SuperTextView fields. Clicks reach onClick through
 * PaymentTypePopup2_ViewBinding. The popup only reports the choice and leaves any follow-up to the
 * listener.
 */
package com.dravibex.driver.common.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;

import razerdp.basepopup.BasePopupWindow;

public class PaymentTypePopup2 extends BasePopupWindow implements View.OnClickListener {

    PaymentTypeListener listener;

    @BindView(R.id.stv_passengers_pay)
    SuperTextView stvPassengersPay;
    @BindView(R.id.stv_driver_pay)
    SuperTextView stvDriverPay;
    @BindView(R.id.stv_cancel)
    SuperTextView stvCancel;

    public PaymentTypePopup2(Context context, PaymentTypeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected Animator G() {
        return r();
    }

    @Override
    public View g() {
        View inflate = k(R.layout.layout_payment_type_popup);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @OnClick({R.id.stv_passengers_pay, R.id.stv_driver_pay, R.id.stv_cancel})
    @Override
    public void onClick(View v) {
        // The listener may be null, in which case each click is ignored; a click from a view with
        // any other id falls through the switch with no effect.
        switch (v.getId()) {
            case R.id.stv_passengers_pay:
                if (listener != null) {
                    listener.onPaymentTypeSelected(0);
                }
                break;
            case R.id.stv_driver_pay:
                if (listener != null) {
                    listener.onPaymentTypeSelected(1);
                }
                break;
            case R.id.stv_cancel:
                if (listener != null) {
                    listener.onPaymentTypeSelected(2);
                }
                break;
        }
    }

    public interface PaymentTypeListener {
        void onPaymentTypeSelected(int type);
    }
}
