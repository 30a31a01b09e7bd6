/*
 * Fills each item_order_hall row from an order item with a fixed small_pieces label, the formatted
 * departure time, the price, the start and end addresses and a goods line.
 */
package com.dravibex.driver.module.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.AcceptedOrderItemBean;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.FormatUtils;
import com.dortanor.utils.util.TimeUtils;

import org.joda.time.DateTime;

public class OrderHallAdapter extends BaseQuickAdapter<AcceptedOrderItemBean, BaseViewHolder> {

    public OrderHallAdapter() {
        super(R.layout.item_order_hall);
    }

    @Override
    protected void convert(BaseViewHolder holder, AcceptedOrderItemBean item) {
        holder.setText(R.id.tv_label, AppResourceUtils.getString2(R.string.small_pieces));
        holder.setText(R.id.tv_departure_time, TimeUtils.getFormatStr2(new DateTime(item.getDepartureTime())));
        // The result of FormatUtils.formatTwoDecimals is followed by the 元 suffix.
        holder.setText(R.id.tv_price, FormatUtils.formatTwoDecimals(item.getActualPrice()) + "元");
        holder.setText(R.id.tv_start_address, item.getStartAddress());
        holder.setText(R.id.tv_end_address, item.getEndAddress());
        // The goods line joins the driver message and the parcel count, so a message 文件 with 3
        // parcels gives "文件 3件". The %d conversion needs an integer count.
        holder.setText(R.id.tv_goods_info, String.format("%s %d件", item.getMessageToDriver(), item.getParcelNum()));
    }
}
