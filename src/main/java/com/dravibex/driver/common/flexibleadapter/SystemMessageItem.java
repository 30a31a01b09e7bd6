/*
 * Row for a single driver message that shows its title, content and send time, with a delete icon.
 * The message comes from the constructor. j copies its fields into SystemMessageViewHolder and
 * formats the time with Joda-Time.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.IndexPageDriverMessagesBean;

import java.util.List;

import org.joda.time.DateTime;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.f.a_2;
import eu.davidea.flexibleadapter.f.d_2;

public class SystemMessageItem extends a_2<SystemMessageItem.SystemMessageViewHolder> {

    /**
     * Only the one-argument constructor sets this field. j dereferences it, so an item made with
     * the empty constructor fails when j runs.
     */
    private IndexPageDriverMessagesBean message;


    public SystemMessageItem() {
    }

    public SystemMessageItem(IndexPageDriverMessagesBean message) {
        this.message = message;
    }

    @Override
    public void j(FlexibleAdapter<d_2> adapter, SystemMessageViewHolder holder, int position, List<Object> payloads) {

        // An empty title or content clears the view's text, so a recycled holder shows nothing
        // left from another message.
        if (!TextUtils.isEmpty(message.getTitle())) {
            holder.titleView.setText(message.getTitle());
        } else {
            holder.titleView.setText("");
        }

        if (!TextUtils.isEmpty(message.getContent())) {
            holder.contentView.setText(message.getContent());
        } else {
            holder.contentView.setText("");
        }
        // The send time is read as epoch milliseconds. It is printed as day/month followed by
        // 24-hour hours:minutes, with no year, in the default time zone of the new DateTime.
        holder.dateView.setText(new DateTime().withMillis(message.getSendTime()).toString("dd/MM HH:mm"));
    }

    @Override
    public SystemMessageViewHolder f(View view, FlexibleAdapter<d_2> adapter) {
        return new SystemMessageViewHolder(view, adapter);
    }

    public IndexPageDriverMessagesBean getMessage() {
        return message;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_main_cy_sys;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }


    public static class SystemMessageViewHolder extends e.a.a.d_2 {


        private TextView dateView;
        private TextView titleView;
        private TextView contentView;
        private ImageView deleteView;

        public SystemMessageViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            dateView = view.findViewById(R.id.tv_date);
            titleView = view.findViewById(R.id.tv_main_sys_title);
            contentView = view.findViewById(R.id.tv_main_sys_content);
            deleteView = (ImageView) view.findViewById(R.id.iv_main_sys_delete);
            // A tap on the delete icon is passed to the holder's inherited onClick with the icon
            // as the view, rather than handled here.
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SystemMessageViewHolder.super.onClick(v);
                }
            });
        }
    }


}
