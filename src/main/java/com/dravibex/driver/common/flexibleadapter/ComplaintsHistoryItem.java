/*
 * Renders one row of a history list that shows either a complaint record or a feedback record,
 * picked by the type field. Callers build the item with an id, then set the type and the matching
 * record, and optionally the activity, before the adapter binds it. bindViewHolder reads only the
 * record that matches type, so the other record may stay null. The holder gets its views from
 * ButterKnife in its constructor, and the layout resource never changes.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.FeedbackLogListDataBean;
import com.dravibex.driver.data.entity.MyComplainLogListItemBean;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.dortanor.utils.util.ConvertUtils;

import e.a.a.d_2;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

import org.joda.time.DateTime;

public class ComplaintsHistoryItem extends IdentifiedItem<ComplaintsHistoryItem.ViewHolder> {

    private Activity activity;

    /**
     * Any value other than 1 or 2, including the default 0, makes bindViewHolder leave status,
     * title and date as they were, which on a recycled row means the previous row's text.
     */
    private int type;    //1  投诉历史  2意见反馈历史
    MyComplainLogListItemBean complainLog;
    FeedbackLogListDataBean feedbackLog;

    public ComplaintsHistoryItem(String id) {
        super(id);
    }



    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {

        // Recycled holders keep whatever margin they last had, so both branches must set it: the
        // first row gets a 15dp gap above it and every other row gets none.
        if (position == 0) {
            ((RecyclerView.LayoutParams) holder.clRoot.getLayoutParams()).topMargin = ConvertUtils.dp2px(15);
        } else {
            ((RecyclerView.LayoutParams) holder.clRoot.getLayoutParams()).topMargin = ConvertUtils.dp2px(0);
        }


        switch (type) {
            case 1:
                // Status 0 counts as pending and puts the status view into its selected state,
                // which the layout can style apart from handled records; any other status counts
                // as handled.
                if (complainLog.getStatus() == 0) {
                    holder.tvStatus.setText("未处理");
                    holder.tvStatus.setSelected(true);
                } else {
                    holder.tvStatus.setText("已处理");
                    holder.tvStatus.setSelected(false);
                }

                holder.tvTitle.setText(complainLog.getContent());

                // The updated time is read as epoch milliseconds and printed in the default time
                // zone as year-month-day and 24-hour time, down to seconds.
                holder.tvDate.setText(new DateTime().withMillis(complainLog.getUpdatedTime()).toString("yyyy-MM-dd HH:mm:ss"));

                break;
            case 2:
                // Feedback follows the same status rule as complaints, 0 pending and anything else
                // handled, but uses a different pending label.
                if (feedbackLog.getStatus() == 0) {
                    holder.tvStatus.setText("处理中");
                    holder.tvStatus.setSelected(true);
                } else {
                    holder.tvStatus.setText("已处理");
                    holder.tvStatus.setSelected(false);
                }

                holder.tvTitle.setText(feedbackLog.getContent());

                holder.tvDate.setText(new DateTime().withMillis(feedbackLog.getUpdatedTime()).toString("yyyy-MM-dd HH:mm:ss"));

                break;
        }


    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        // Passes whatever setActivity stored, which may be null; the holder constructor accepts it
        // but does not keep it.
        return new ViewHolder(view, adapter, activity);
    }

    public MyComplainLogListItemBean getComplainLog() {
        return complainLog;
    }

    public FeedbackLogListDataBean getFeedbackLog() {
        return feedbackLog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_complainthistory;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setComplainLog(MyComplainLogListItemBean complainLog) {
        this.complainLog = complainLog;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFeedbackLog(FeedbackLogListDataBean feedbackLog) {
        this.feedbackLog = feedbackLog;
    }

    public static final class ViewHolder extends d_2 {

        @BindView(R.id.tv_status)
        BLTextView tvStatus;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.cl_root)
        BLConstraintLayout clRoot;

        public ViewHolder(View view, FlexibleAdapter adapter, Activity activity) {
            super(view, adapter);
            ButterKnife.bind(this, view);


        }
    }


}
