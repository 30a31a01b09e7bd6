/*
 * Shows a booked-trip card for one order record supplied at construction. The card holds a
 * departure-time sentence, a late or waiting label worked out from the current clock, and start
 * and end addresses with fallbacks. The no-argument constructor leaves the record null, and equals
 * returns false for every argument.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.IndexPageBookingOrdersBean;
import com.dravibex.driver.util.AppResourceUtils;

import e.a.a.d_2;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.f.a_2;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

import org.joda.time.DateTime;

public class MainOrderItem extends a_2<MainOrderItem.LabelViewHolder> {


    private IndexPageBookingOrdersBean order;


    @Override
    public int getLayoutRes() {
        return R.layout.item_main_cy_order;
    }

    public MainOrderItem() {

    }


    /**
     * The activity argument is not kept; only the order is stored.
     */
    public MainOrderItem(Activity activity, IndexPageBookingOrdersBean order) {
        this.order = order;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {

        // Departure time is read as epoch milliseconds and shown as 24-hour hours:minutes in the
        // default zone, inside a fixed sentence.
        holder.tvOrderTime.setText("您有" + new DateTime().withMillis(order.getDepartureTime()).toString("HH:mm") + "出发的行程");

        // Long division truncates toward zero, so a departure 30 seconds ago gives -30000 / 60000
        // = 0 and still reads as waiting. The label switches to late only once departure is at
        // least a full minute past.
        long dValue = (order.getDepartureTime() - System.currentTimeMillis()) / (1000 * 60);


        if (((int) dValue) < 0) {
            holder.tvDesc.setText("已迟到");
            holder.tvDesc.setVisibility(View.VISIBLE);
        } else {
            holder.tvDesc.setText("待出发");
            holder.tvDesc.setVisibility(View.VISIBLE);
        }


        if (!TextUtils.isEmpty(order.getStartAddress())) {
            holder.tvStartAdd.setText(order.getStartAddress());
        } else {
            holder.tvStartAdd.setText(AppResourceUtils.getString2(R.string.tv_no_location));
        }

        // The end address falls back first to the line description, and only when that is also
        // empty does it show the no-location string.
        if (!TextUtils.isEmpty(order.getEndAddress())) {
            holder.tvEndAdd.setText(order.getEndAddress());
        } else {
            if (!TextUtils.isEmpty(order.getLineDesc())) {
                holder.tvEndAdd.setText(order.getLineDesc());
            } else {
                holder.tvEndAdd.setText(AppResourceUtils.getString2(R.string.tv_no_location));
            }
        }


    }


    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }


    public IndexPageBookingOrdersBean getOrder() {
        return order;
    }

    public static class LabelViewHolder extends d_2 {


        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        /**
         * line, ivUp and ivDown are bound but never changed during binding.
         */
        @BindView(R.id.line)
        View line;
        @BindView(R.id.iv_up)
        ImageView ivUp;
        @BindView(R.id.tv_startAdd)
        TextView tvStartAdd;
        @BindView(R.id.iv_down)
        ImageView ivDown;
        @BindView(R.id.tv_endAdd)
        TextView tvEndAdd;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns false even for the same instance, so equality comparisons never match one of these
     * items.
     */
    @Override
    public boolean equals(Object inObject) {
        return false;
    }

}
