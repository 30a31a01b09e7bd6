/*
 * Shows one pushed order as a row in a FlexibleAdapter list. createViewHolder builds a
 * LabelViewHolder whose fields ButterKnife fills, and bindViewHolder copies values from the held
 * PushBean into those views. The end address, remark, fee and carpool (拼车) sections are each set
 * to VISIBLE or GONE from the order's type ids and amounts. The item never compares equal to
 * another item.
 */
package com.dravibex.driver.common.flexibleadapter.takeorder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravibex.driver.R;
import com.dravibex.driver.util.FormatUtils;
import com.dravibex.driver.data.entity.PushBean;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Deprecated list row for one pushed order, drawn from item_take_order_data. Optional rows are
 * switched to VISIBLE or GONE on every bind.
 */
@Deprecated
public class TakeOrderDataItem extends AbstractFlexibleItem<TakeOrderDataItem.LabelViewHolder> {

    /**
     * The bean is read again on every bind and must not be null, since bindViewHolder dereferences
     * it without a check.
     */
    public TakeOrderDataItem(PushBean pushBean) {
        this.pushBean = pushBean;
    }

    /**
     * The constructor's ButterKnife.bind fills the annotated fields, so every id must exist in
     * item_take_order_data.
     */
    public static class LabelViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_distance)
        TextView tvDistance;

        @BindView(R.id.iv_up)
        ImageView ivUp;
        @BindView(R.id.tv_up_address)
        TextView tvUpAddress;
        @BindView(R.id.tv_up_address_details)
        TextView tvUpAddressDetails;
        @BindView(R.id.cl_start_address)
        ConstraintLayout clStartAddress;

        @BindView(R.id.iv_down)
        ImageView ivDown;
        @BindView(R.id.tv_down_address)
        TextView tvDownAddress;
        @BindView(R.id.tv_down_address_details)
        TextView tvDownAddressDetails;
        @BindView(R.id.cl_end_address)
        ConstraintLayout clEndAddress;

        @BindView(R.id.iv_fee)
        ImageView ivFee;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.cl_fee)
        ConstraintLayout clFee;

        @BindView(R.id.iv_write)
        ImageView ivWrite;
        @BindView(R.id.tv_write)
        TextView tvWrite;
        @BindView(R.id.cl_write)
        ConstraintLayout clWrite;

        @BindView(R.id.tv_total_amount)
        TextView tvTotalAmount;
        @BindView(R.id.tv_up_station)
        TextView tvUpStation;
        @BindView(R.id.tv_people_num)
        TextView tvPeopleNum;
        @BindView(R.id.ll_pc)
        LinearLayout llPc;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Sole data source for the row, set once by the constructor.
     */
    private PushBean pushBean;

    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        // Called by the adapter for each new row; the view holder binds its views while it is
        // being constructed.
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int i, List<Object> payloads) {
        // Puts 距您 before and 千米 (kilometres) after the distance as FormatUtils formats it.
        holder.tvDistance.setText("距您" + FormatUtils.formatTwoDecimals(pushBean.getDistance()) + "千米");

        // Only a non-empty start address is written, and this method never changes the start row's
        // visibility.
        if( !TextUtils.isEmpty(pushBean.getStartAddress())){
            holder.tvUpAddress.setText(pushBean.getStartAddress());
        }

        // Falls back to the line description when there is no end address. With neither, the row
        // is hidden.
        if( !TextUtils.isEmpty(pushBean.getEndAddress()) ){
            holder.clEndAddress.setVisibility(View.VISIBLE);
            holder.tvDownAddress.setText(pushBean.getEndAddress());
        }else if( !TextUtils.isEmpty(pushBean.getLineDesc()) ){
            holder.clEndAddress.setVisibility(View.VISIBLE);
            holder.tvDownAddress.setText(pushBean.getLineDesc());
        }else{
            holder.clEndAddress.setVisibility(View.GONE);
        }

        // The remark row appears only when the small type is not 61 and the remark is non-empty;
        // small type 61 shows the llPc section instead.
        if ( 61 != pushBean.getSmallTypeId() && !TextUtils.isEmpty(pushBean.getRemark()) ){
            holder.clWrite.setVisibility(View.VISIBLE);
            holder.tvWrite.setText(pushBean.getRemark());
        }else{
            holder.clWrite.setVisibility(View.GONE);
        }

        // Big type 7 takes precedence and shows the total amount. Otherwise a positive dispatch
        // amount is shown: a dispatch amount of 15 gives 15元, and zero or less hides the fee row.
        if( 7 == pushBean.getBigTypeId() ){
            holder.clFee.setVisibility(View.VISIBLE);
            holder.tvFee.setText(pushBean.getTotalAmount() + "元");
        }else if( pushBean.getDispatchAmount() > 0 ){
            holder.clFee.setVisibility(View.VISIBLE);
            holder.tvFee.setText(pushBean.getDispatchAmount() + "元");
        }else{
            holder.clFee.setVisibility(View.GONE);
        }

        // Only small type 61 shows this section: tvTotalAmount gets text built from the total
        // amount, plus the order number and people count. Every other type hides it.
        if( 61 == pushBean.getSmallTypeId() ){//拼车
            holder.llPc.setVisibility(View.VISIBLE);
            holder.tvTotalAmount.setText(
                    com.zrq.spanbuilder.b_2.a()
                            .a("￥").a(16)
                            .a(String.valueOf(pushBean.getTotalAmount())).a(24)
                            .a());
            // The order number is written into the view named tvUpStation.
            holder.tvUpStation.setText(pushBean.getOrderNum());
            holder.tvPeopleNum.setText(pushBean.getPeopleNum());
        }else{
            holder.llPc.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, even this same item, so no two items are ever treated
        // as equal.
        return false;
    }

    @Override
    public int getLayoutRes() {
        // Layout the adapter inflates for this item; it must contain every view id that
        // LabelViewHolder binds.
        return R.layout.item_take_order_data;
    }

}
