/*
 * Shows a payment-method chooser for a given amount and reports the choice through
 * PayTypeListener. The constructor fills the amount and balance texts and decides which option
 * rows can be chosen. It feeds those rows to a single-choice SelectManager, whose listener mirrors
 * each selection change onto the row's BLImageView children. Row clicks go through onClick into
 * the manager, the pay button passes on the selected row's Integer tag, and the close view's
 * callback passes 0. The constructor reads views that g() binds, so binding must already have
 * happened when the constructor body runs.
 */
package com.dravibex.driver.common.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.AccountBalanceBean;
import com.dravibex.driver.util.AppResourceUtils;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.dortanor.selectmanager.SelectManager;
import com.dortanor.selectmanager.SelectManagerImpl;
import com.dortanor.utils.util.LogUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 描述：支付方式
 */
public class DriverPayPopup2 extends BasePopupWindow implements View.OnClickListener {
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
     * Tracks selection across the option rows; in SINGLE mode choosing one row clears the previous
     * one, and each change reaches the listener set in the constructor.
     */
    private SelectManager<ConstraintLayout> selectManager = new SelectManagerImpl<>();



    public DriverPayPopup2(Context context, PayTypeListener listener, String amount, AccountBalanceBean data, String code) {
        super(context);
        selectManager.setSelectMode(SelectManager.SelectMode.SINGLE);
        selectManager.setOnSelectListener(new SelectManager.OnSelectListener<ConstraintLayout>() {

            @Override
            public void onSelectChanged(boolean isSelected, ConstraintLayout linearLayout) {
                // Toggles only direct children that are BLImageView, so the row's check image
                // follows its selection state; nested views are not visited.
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    View view = linearLayout.getChildAt(i);
                    if (view instanceof BLImageView) {
                        view.setSelected(isSelected);
                    }
                }
                LogUtils.e(((ConstraintLayout)selectManager.getSelectedItem()).getTag());
            }
        });
        // Builds the large amount line from two parts, the amount string and then the unit 元, each
        // followed by its own settings calls.
        com.zrq.spanbuilder.b_2.a_2 amountSpan = com.zrq.spanbuilder.b_2.e();
        amountSpan.f(amount);
        amountSpan.d(40);
        amountSpan.c(AppResourceUtils.getColor(R.color.color_333333));
        amountSpan.e(com.zrq.spanbuilder.c_2.BOLD);
        amountSpan.f("元");
        amountSpan.d(15);
        amountSpan.c(AppResourceUtils.getColor(R.color.color_333333));
        amountSpan.e(com.zrq.spanbuilder.c_2.NORMAL);
        tvAmount.setText(amountSpan.b());
        tvPay.setText("确认支付" + " " + amount + "元");
        // The balance must be strictly greater: a balance of 50.0 with amount "50" takes the else
        // branch, so the iva row is neither tagged nor clickable. A non-numeric amount makes
        // parseDouble throw NumberFormatException.
        if (data.getBalance() > Double.parseDouble(amount)) {
            ivA.setVisibility(View.VISIBLE);
            iva.setTag(1);
            ivb.setTag(2);
            ivc.setTag(3);
            iva.setOnClickListener(this);
            ivb.setOnClickListener(this);
            ivc.setOnClickListener(this);
            selectManager.setItems(iva, ivb, ivc);
            // Position 0 of the item list, so the iva row (tag 1) is preselected here, and the ivb
            // row (tag 2) is preselected in the else branch.
            selectManager.selectPosition(0, true);

        } else {
            ivb.setTag(2);
            ivc.setTag(3);
            ivb.setOnClickListener(this);
            ivc.setOnClickListener(this);
            selectManager.setItems(ivb, ivc);
            selectManager.selectPosition(0, true);
        }
        tvAccountBalance.setText("(余额" + data.getBalance() + "元)");

        stvClose.S(new SuperTextView.w() {
            @Override
            public void a(SuperTextView superTextView) {
                listener.onPayTypeSelected(0);
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags are boxed Integers set above, so the cast yields 1, 2 or 3; close reports 0
                // instead.
                int tag = (int) selectManager.getSelectedItem().getTag();
                listener.onPayTypeSelected(tag);
            }
        });
    }

    @Override
    protected Animator G() {
        return r();
    }

    @Override
    public View g() {
        View inflate = k(R.layout.layout_driver_pay);
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onClick(View v) {
        selectManager.selectItem((ConstraintLayout) v, true);
    }

    public interface PayTypeListener {
        void onPayTypeSelected(int type);
    }
}
