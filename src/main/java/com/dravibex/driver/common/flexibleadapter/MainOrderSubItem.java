/*
 * Order-list row that renders one OrderItemItemBean into a fixed layout: type label, departure
 * time, state text and colour, price, and start and end addresses. The bean must be set through
 * setBean before the adapter binds, because bindViewHolder reads it without a null check.
 * bindViewHolder first writes a Joda-formatted time. A status branch then chooses the state string
 * and colours and usually calls bindTimeAndAmount, which may rewrite the time and sets the price.
 * The address block runs last for every status, and filtering and change detection use the
 * inherited title rather than the bean.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.OrderItemItemBean;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.FormatUtils;
import com.noober.background.view.BLTextView;
import com.dortanor.utils.util.TimeUtils;
import com.dortanor.utils.util.Utils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class MainOrderSubItem extends BaseItem<MainOrderSubItem.ViewHolder> implements
        IFilterable<Serializable>,
        ISectionable<MainOrderSubItem.ViewHolder, IHeader> {
    /**
     * Stored by setHeader and returned by getHeader; nothing else in this class reads it.
     */
    private IHeader header;
    /**
     * Order data for this row, supplied by setBean and read on every bind.
     */
    private OrderItemItemBean bean;
    public MainOrderSubItem(String id) {
        super(id);
        setDraggable(true);
    }

    // Both branches currently show the departure time the same way
    private void bindTimeAndAmount(ViewHolder holder, OrderItemItemBean bean, boolean unfinished) {
        // A departure time of zero leaves in place whatever time bindViewHolder already wrote.
        if (unfinished) {
            if (bean.getDepartureTime() != 0L) {
                holder.tvOrderTime.setText(TimeUtils.getHHmm(bean.getDepartureTime()));
            }
        } else if (bean.getDepartureTime() != 0L) {
            holder.tvOrderTime.setText(TimeUtils.getHHmm(bean.getDepartureTime()));
        }
        // The price shows only for a strictly positive actual price. Zero or a negative price sets
        // it to GONE, so it takes no space.
        if (bean.getActuralPrice() > 0) {
            holder. tvOrderAmount.setText(String.format("￥%s", FormatUtils.formatDecimalsHalfUp(bean.getActuralPrice(), 2)));
            holder.  tvOrderAmount.setVisibility(View.VISIBLE);
        } else {
            holder. tvOrderAmount.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Lowercases and trims the title but compares it against the constraint as given, which
        // must be a CharSequence. For example, title " Airport Run " matches "airport" but not
        // "Airport".
        return getTitle() != null && getTitle().toLowerCase().trim().contains((CharSequence) constraint);
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public String toString() {
        return "VisitorManageSubItem[" + super.toString() + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_content;
    }

    @Override
    public MainOrderSubItem.ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MainOrderSubItem.ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MainOrderSubItem.ViewHolder holder, int position, List<Object> payloads) {
        OrderItemItemBean bean = getBean();
        // Always written first from the departure millis in the default time zone. The status
        // branches may overwrite it afterwards, so a departure time of 0 keeps this value: the
        // epoch formatted as HH:mm.
        holder.tvOrderTime.setText( new DateTime().withMillis(bean.getDepartureTime())
                        .toString("HH:mm"));
        int bigTypeId = bean.getBigTypeId();
        // Maps type ids 1, 2, 3, 6, 7 and 8 to fixed Chinese labels; any other id leaves the
        // label's current text unchanged.
        switch (bigTypeId) {
            case 1:
                holder.tvOrderType.setText("专车");
                break;

            case 2:
                holder.tvOrderType.setText("代驾");
                break;

            case 3:
                holder.tvOrderType.setText("出租");
                break;

            case 6:
                holder.tvOrderType.setText("专线");
                break;

            case 7:
                holder.tvOrderType.setText("包车");

                break;
            case 8:
                holder.tvOrderType.setText("小件");
                break;

        }
        int status = bean.getStatus();
        String stateStr;
        // Statuses 1, 11 and 12 compare departure with now in whole minutes. Integer division
        // truncates toward zero, so 30 s past departure gives -30000/60000 = 0 and still reads as
        // pending departure, while 60 s past gives -1 and reads as late.
        if (status == 1  || status == 11 || status == 12) {
            int travelTime = (int)(( bean.getDepartureTime() - System.currentTimeMillis()) / (1000 * 60));
            if ( travelTime < 0) {
                stateStr = AppResourceUtils.getString2(R.string.Late);
            }else {
                stateStr =  AppResourceUtils.getString2(R.string.pending_departure);
            }

            holder.tvOrderAmount.setTextColor(Utils.getApp()
                    .getResources()
                    .getColor(R.color.app_color_text));
            holder.tvOrderState.setTextColor(Utils.getApp()
                    .getResources()
                    .getColor(R.color.app_color_text));
            bindTimeAndAmount(holder, bean, true);
        } else if (status >= 21 && status <= 51 || status == 81) {
            stateStr = AppResourceUtils.getString2(R.string.processing);
            holder.tvOrderAmount.setTextColor(Utils.getApp()
                    .getResources()
                    .getColor(R.color.app_color_text));
            holder.tvOrderState.setTextColor(Utils.getApp()
                    .getResources()
                    .getColor(R.color.app_color_text));
            bindTimeAndAmount(holder, bean, true);
        } else if (status == 61) {
            stateStr = AppResourceUtils.getString2(R.string.to_be_paid);
            holder.tvOrderAmount.setTextColor(Utils.getApp()
                    .getResources()
                    .getColor(R.color.app_color_text));
            holder.tvOrderState.setTextColor(Utils.getApp()
                    .getResources()
                    .getColor(R.color.app_color_text));
            bindTimeAndAmount(holder, bean, false);
        } else if (status == 71 || status == 72) {
            stateStr = AppResourceUtils.getString2(R.string.completed);
            holder.tvOrderAmount.setTextColor(Utils.getApp()
                    .getResources()
                    .getColor(R.color.text_color_new));
            holder.tvOrderState.setTextColor(Utils.getApp()
                    .getResources()
                    .getColor(R.color.text_color_new));
            bindTimeAndAmount(holder, bean, false);
        } else if (status >= 91 && status < 101) {
            stateStr = AppResourceUtils.getString2(R.string.Cancelled);
            holder.tvOrderTime.setText( TimeUtils.getHHmm(
                    bean.getDepartureTime()));
            holder.tvOrderAmount.setTextColor(Utils.getApp()
                    .getResources()
                    .getColor(R.color.text_color_new));
            holder.tvOrderState.setTextColor(Utils.getApp()
                    .getResources()
                    .getColor(R.color.text_color_new));
            if (bean.getActuralPrice() > 0) {
                holder. tvOrderAmount.setText(String.format("￥%s", FormatUtils.formatDecimalsHalfUp(bean.getActuralPrice(), 2)));
                holder.  tvOrderAmount.setVisibility(View.VISIBLE);
            } else {
                holder. tvOrderAmount.setVisibility(View.GONE);
            }
        }  else {
            // Any status outside the listed ranges gets the unknown-state string and
            // text_color_new. Time and amount are not touched beyond the initial time write.
            stateStr = AppResourceUtils.getString2(R.string.order_state_unknow);
            holder.tvOrderAmount.setTextColor(Utils.getApp()
                    .getResources()
                    .getColor(R.color.text_color_new));
            holder.tvOrderState.setTextColor(Utils.getApp()
                    .getResources()
                    .getColor(R.color.text_color_new));
        }
        // The state text is set once here, so each branch above only has to choose stateStr.
        holder.tvOrderState.setText(stateStr);
        holder.tvStartAdd.setText(bean.getStartAddress());
        // The end address takes priority over the line description; when both are empty, the whole
        // end-address container is hidden.
        if (!TextUtils.isEmpty(bean.getEndAddress())) {
            holder.tvEndAdd.setText(bean.getEndAddress());
            holder.clEndAddress.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(bean.getLineDesc())) {
                holder.tvEndAdd.setText(bean.getLineDesc());
                holder.clEndAddress.setVisibility(View.VISIBLE);
            }else {
                holder.clEndAddress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        // Casts the new item to MainOrderSubItem and asks for a rebind only when the titles
        // differ, so a changed bean under an unchanged title reports no change. title must be
        // non-null here.
        MainOrderSubItem inItem = (MainOrderSubItem) newItem;
        return !title.equals(inItem.getTitle());
    }

    public OrderItemItemBean getBean() {
        return bean;
    }

    public void setBean(OrderItemItemBean bean) {
        this.bean = bean;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through
     * MainOrderSubItem$ViewHolder_ViewBinding, which throws if any of these ids is missing from
     * the row view.
     */
    public static final class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_order_type)
        BLTextView tvOrderType;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_orderState)
        TextView tvOrderState;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tv_startAdd)
        TextView tvStartAdd;
        @BindView(R.id.tv_endAdd)
        TextView tvEndAdd;
        @BindView(R.id.cl_end_address)
        ConstraintLayout clEndAddress;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        @Override
        public float j() {
            return com.scwang.smartrefresh.layout.d.b_2.b(4f);
        }

        /**
         * Adds nothing to the list, so this holder contributes no scroll animators.
         */
        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {

        }
    }
}
