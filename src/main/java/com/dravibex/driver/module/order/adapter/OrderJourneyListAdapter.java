/*
 * Renders the driver's journey orders. Each row shows the departure time, a type badge, passenger
 * or parcel text, addresses, a state button and a distance. convert does the full bind and picks
 * texts, colours and backgrounds from bigTypeId and status. convertPayloads handles payload 899 by
 * redoing only the distance through bindDistance, with the same status-to-distance mapping as
 * convert. Clicks on the state button and on the stick, call and details views are registered for
 * every row.
 */
package com.dravibex.driver.module.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.util.AppResourceUtils;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLTextView;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.TimeUtils;

import java.text.NumberFormat;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 订单适配器
 */
public class OrderJourneyListAdapter extends BaseQuickAdapter<UnfinishedOrderItemBean, BaseViewHolder> {
    /**
     * One default-locale formatter is shared by every distance text, so the decimal separator
     * follows the device locale.
     */
    private NumberFormat numberFormat = NumberFormat.getInstance();


    @Override
    protected void convertPayloads(BaseViewHolder holder, UnfinishedOrderItemBean item, List<Object> payloads) {
        // Each payload is cast to int, so each one must be an Integer; only 899 leads to any work.
        for (Object obj : payloads) {
            int i = (int) obj;
            // Statuses 1, 11, 21 and 31 show the distance to the start, 41 shows the distance to
            // the destination, finished and cancelled statuses hide both distances, and unknown
            // statuses leave the views as they are.
            if (i == 899) {
                int status = item.getStatus();
                switch (status) {
                    case 1:
                    case 11://待出发
                        bindDistance(holder, item, numberFormat, 1);
                        break;
                    case 21://到达起点
                        bindDistance(holder, item, numberFormat, 1);
                        break;
                    case 31://已上车
                        bindDistance(holder, item, numberFormat, 1);
                        break;
                    case 41://到达终点
                        bindDistance(holder, item, numberFormat, 2);
                        break;
                    case 51://已完成结束
                        bindDistance(holder, item, numberFormat, 3);
                        break;
                    case 61:
                    case 71:
                        bindDistance(holder, item, numberFormat, 3);
                        break;
                    case 91://已取消
                    case 92:
                    case 93:
                    case 94:
                    case 95:
                    case 96:
                        bindDistance(holder, item, numberFormat, 3);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, UnfinishedOrderItemBean item) {
        ConstraintLayout clNote = holder.getView(R.id.cl_note);
        TextView tvNote = holder.getView(R.id.tv_note);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvLabel = holder.getView(R.id.tv_label);
        ConstraintLayout clPassengerInfo = holder.getView(R.id.cl_passenger_info);
        CheckBox cbNote = holder.getView(R.id.cb_note);
        LinearLayout llBtnStick = holder.getView(R.id.ll_stick);
        TextView tvChangeState = holder.getView(R.id.tv_changestate);
        TextView tvPassengerName = holder.getView(R.id.tv_passenger_name);
        TextView tvUpAddress = holder.getView(R.id.tv_up_address);
        TextView tvDownAddress = holder.getView(R.id.tv_down_address);
        BLTextView tvJourneyType = holder.getView(R.id.tv_journey_type);

        //设置按钮点击事件
        holder.addOnClickListener(R.id.tv_changestate);
        holder.addOnClickListener(R.id.ll_stick);
        holder.addOnClickListener(R.id.ll_call);
        holder.addOnClickListener(R.id.ll_details);

        tvTime.setText(TimeUtils.getFormatStr2(new DateTime(item.getDepartureTime())));

        // Only "Y" shows the new label. Any other value uses INVISIBLE, so the label still takes
        // up its space.
        if (item.getIsNew().equals("Y")) {
            tvLabel.setVisibility(View.VISIBLE);
        } else {
            tvLabel.setVisibility(View.INVISIBLE);
        }
        // The default panel state is restored on every bind, because a reused holder may still
        // have the note panel open from another row.
        clPassengerInfo.setVisibility(View.VISIBLE);
        clNote.setVisibility(View.GONE);
        // The note toggle is offered only when bigTypeId is not 8 and there is a message. Checking
        // it shows the note panel and hides the passenger info with INVISIBLE, so the row keeps
        // its layout space.
        if (item.getBigTypeId() != 8 && !TextUtils.isEmpty(item.getMessageToDriver())) {
            cbNote.setVisibility(View.VISIBLE);
            tvNote.setText(item.getMessageToDriver());
            cbNote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        clNote.setVisibility(View.VISIBLE);
                        clPassengerInfo.setVisibility(View.INVISIBLE);
                    } else {
                        clNote.setVisibility(View.GONE);
                        clPassengerInfo.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            cbNote.setVisibility(View.GONE);
        }

        // bigTypeId 6 is the only value treated as the 专线 kind; every other id, including 8, takes
        // the 小件 branch below.
        boolean b_isBus = false;

        // The button is re-enabled on every bind, because finished and cancelled statuses below
        // disable it and holders are reused.
        llBtnStick.setEnabled(true);
        if (item.getBigTypeId() == 6) {//专线
            b_isBus = true;
        }


        // The badge background is rebuilt for each row with 12dp corners, and its fill colour is
        // chosen per kind below.
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        builder.setCornersRadius(ConvertUtils.dp2px(12));
        String passengerName;
        if (b_isBus) {
            builder.setSolidColor(AppResourceUtils.getColor2(R.color.color_195A88E7));
            tvJourneyType.setTextColor(AppResourceUtils.getColor2(R.color.color_5A88E7));
            tvJourneyType.setText("专线");
            tvJourneyType.setBackground(builder.build());
            // 专线 rows show 乘客, the last four characters of the passenger phone and the people
            // count: a phone ending in 1234 with 2 people gives "乘客1234 2人". The details button is
            // hidden for these rows.
            passengerName = "乘客" + item.getAutcalPassengerPhone().substring(item.getAutcalPassengerPhone().length() - 4) + " " + item.getPeople() + "人";
            holder.setVisible(R.id.ll_details, false);
        } else {
            builder.setSolidColor(AppResourceUtils.getColor2(R.color.color_1906BB90));
            tvJourneyType.setTextColor(AppResourceUtils.getColor2(R.color.color_06BB90));
            tvJourneyType.setText("小件");
            tvJourneyType.setBackground(builder.build());
            // 小件 rows show the message and the parcel count, such as "文件 3件", and keep the details
            // button visible.
            passengerName = String.format("%s %d件", item.getMessageToDriver(), item.getParcelNum());
            holder.setVisible(R.id.ll_details, true);
        }


        // For statuses 1 to 41 the button text depends on the kind, while finished and cancelled
        // statuses use fixed texts and disable the stick button. An unlisted status sets none of
        // these views, so the row keeps whatever its holder last showed.
        int status = item.getStatus();
        switch (status) {
            case 1:
            case 11://待出发
                String changeStr;
                if (b_isBus) {
                    changeStr = "待出发";
                } else {
                    changeStr = "待取货";
                }
                tvChangeState.setText(changeStr);
                // The waiting state pairs the text0 colour with background bg0, the same pairing
                // used by the closed states below.
                tvChangeState.setTextColor(AppResourceUtils.getColor2(R.color.orderjourneylist_btn_text0));
                tvChangeState.setBackground(AppResourceUtils.getDrawable2(R.drawable.orderjourneylist_changestate_btn_bg0));
                tvPassengerName.setText(passengerName);
                tvUpAddress.setText(item.getStartAddress());
                tvDownAddress.setText(item.getEndAddress());
                bindDistance(holder, item, numberFormat, 1);
                break;
            case 21://到达起点
                String str2;
                if (b_isBus) {
                    str2 = "到达上车地点";
                } else {
                    str2 = "到达取货地点";
                }
                tvChangeState.setText(str2);
                // Active steps use the text1 colour with their own backgrounds: bg1 here, then bg2
                // and bg3 in the next two cases.
                tvChangeState.setTextColor(AppResourceUtils.getColor2(R.color.orderjourneylist_btn_text1));
                tvChangeState.setBackground(AppResourceUtils.getDrawable2(R.drawable.orderjourneylist_changestate_btn_bg1));
                tvPassengerName.setText(passengerName);
                tvUpAddress.setText(item.getStartAddress());
                tvDownAddress.setText(item.getEndAddress());
                bindDistance(holder, item, numberFormat, 1);
                break;
            case 31://已上车
                String str3;
                if (b_isBus) {
                    str3 = "乘客已上车";
                } else {
                    str3 = "已取货";
                }
                tvChangeState.setText(str3);
                tvChangeState.setTextColor(AppResourceUtils.getColor2(R.color.orderjourneylist_btn_text1));
                tvChangeState.setBackground(AppResourceUtils.getDrawable2(R.drawable.orderjourneylist_changestate_btn_bg2));
                tvPassengerName.setText(passengerName);
                tvUpAddress.setText(item.getStartAddress());
                tvDownAddress.setText(item.getEndAddress());
                bindDistance(holder, item, numberFormat, 1);
                break;
            case 41://到达终点
                String str4;
                if (b_isBus) {
                    str4 = "到达目的地";
                } else {
                    str4 = "货物已送达";
                }
                tvChangeState.setText(str4);
                tvChangeState.setTextColor(AppResourceUtils.getColor2(R.color.orderjourneylist_btn_text1));
                tvChangeState.setBackground(AppResourceUtils.getDrawable2(R.drawable.orderjourneylist_changestate_btn_bg3));
                tvPassengerName.setText(passengerName);
                tvUpAddress.setText(item.getStartAddress());
                tvDownAddress.setText(item.getEndAddress());
                // From arrival at the end point onward, the row shows the distance to the
                // destination instead of the distance to the start.
                bindDistance(holder, item, numberFormat, 2);
                break;
            case 51://已完成结束
                tvChangeState.setText("已完成");
                tvChangeState.setTextColor(AppResourceUtils.getColor2(R.color.orderjourneylist_btn_text0));
                tvPassengerName.setText(passengerName);
                tvUpAddress.setText(item.getStartAddress());
                tvDownAddress.setText(item.getEndAddress());
                tvChangeState.setBackground(AppResourceUtils.getDrawable2(R.drawable.orderjourneylist_changestate_btn_bg0));
                // Finished and cancelled rows disable the stick button and pass type 3, which
                // hides both distances.
                llBtnStick.setEnabled(false);
                bindDistance(holder, item, numberFormat, 3);
                break;
            case 61:
            case 71:
                tvChangeState.setText("已完成");
                tvChangeState.setTextColor(AppResourceUtils.getColor2(R.color.orderjourneylist_btn_text0));
                tvPassengerName.setText(passengerName);
                tvUpAddress.setText(item.getStartAddress());
                tvDownAddress.setText(item.getEndAddress());
                tvChangeState.setBackground(AppResourceUtils.getDrawable2(R.drawable.orderjourneylist_changestate_btn_bg0));
                llBtnStick.setEnabled(false);
                bindDistance(holder, item, numberFormat, 3);
                break;
            case 91://已取消
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
                tvChangeState.setText("已取消");
                tvChangeState.setTextColor(AppResourceUtils.getColor2(R.color.orderjourneylist_btn_text0));
                tvPassengerName.setText(passengerName);
                tvUpAddress.setText(item.getStartAddress());
                tvDownAddress.setText(item.getEndAddress());
                tvChangeState.setBackground(AppResourceUtils.getDrawable2(R.drawable.orderjourneylist_changestate_btn_bg0));
                llBtnStick.setEnabled(false);
                bindDistance(holder, item, numberFormat, 3);
                break;
            default:
                break;
        }

    }

    /**
     * Being protected, the constructor can be called only from subclasses or code in the same
     * package. It passes 0 as the layout id to the base constructor.
     */
    protected OrderJourneyListAdapter() {
        super(0);
    }

    /**
     * @param mDistanceType 1：起点，2：目的地，其他：隐藏
     */
    private void bindDistance(BaseViewHolder holder, UnfinishedOrderItemBean item, NumberFormat numberFormat, int mDistanceType) {
        // Type 1 shows only the start distance and type 2 only the destination distance. Each
        // shown value is the item distance divided by 1000 with km appended.
        TextView textStartDistance = holder.getView(R.id.tv_startpoint_distance);
        TextView textEndDistance = holder.getView(R.id.tv_destination_distance);
        if (mDistanceType == 1) {
            textStartDistance.setVisibility(View.VISIBLE);
            textEndDistance.setVisibility(View.GONE);
            // The float cast keeps the fraction when getDistance is integral: 2500 becomes 2.5 and
            // prints as "2.5km" in a locale that uses a dot, where integer division would give 2.
            textStartDistance.setText(numberFormat.format((float) item.getDistance() / 1000) + "km");
        } else if (mDistanceType == 2) {
            textEndDistance.setVisibility(View.VISIBLE);
            textStartDistance.setVisibility(View.GONE);
            textEndDistance.setText(numberFormat.format((float) item.getDistance() / 1000) + "km");
        } else {
            // Any type other than 1 or 2 hides both distance views, as used for finished and
            // cancelled statuses.
            textEndDistance.setVisibility(View.GONE);
            textStartDistance.setVisibility(View.GONE);
        }
    }
}
