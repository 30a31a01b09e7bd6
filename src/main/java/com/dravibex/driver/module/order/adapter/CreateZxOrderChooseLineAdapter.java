/*
 * Binds line choices, made of a start area, an optional middle area and an end area, into rows of
 * item_createzxordernew_chooseline, and marks the row whose item is checked. A row shows either a
 * three-station group or a two-station group depending on whether a middle area name is present.
 * Payload refreshes update only the selected state.
 */
package com.dravibex.driver.module.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.CreateZxOrderLineBean;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

public class CreateZxOrderChooseLineAdapter extends BaseQuickAdapter<CreateZxOrderLineBean, BaseViewHolder> {
    public CreateZxOrderChooseLineAdapter() {
        super(R.layout.item_createzxordernew_chooseline);
    }

    @Override
    protected void convert(BaseViewHolder holder, CreateZxOrderLineBean item) {
        ConstraintLayout clRoot = holder.getView(R.id.cl_root);
        ConstraintLayout clTreeStation = holder.getView(R.id.cl_three_station);
        ConstraintLayout clTwoStation = holder.getView(R.id.cl_two_station);
        TextView tvStartStation = holder.getView(R.id.tv_start_station);
        TextView tvEndStation = holder.getView(R.id.tv_end_station);
        TextView tvCenterStation = holder.getView(R.id.tv_center_station);
        TextView tvStartStation2 = holder.getView(R.id.tv_start_station2);
        TextView tvEndStation2 = holder.getView(R.id.tv_end_station2);

        // The selected state follows isCheck, so the row's selected styling matches the current
        // choice.
        clRoot.setSelected(item.isCheck());
        // The two checks are complementary: a non-empty middle name shows only the three-station
        // group, and an empty one shows only the two-station group, so exactly one group is
        // visible.
        if (ObjectUtils.isNotEmpty(item.getMiddleAreaName())) {
            clTreeStation.setVisibility(View.VISIBLE);
        } else {
            clTreeStation.setVisibility(View.GONE);
        }
        if (ObjectUtils.isEmpty(item.getMiddleAreaName())) {
            clTwoStation.setVisibility(View.VISIBLE);
        } else {
            clTwoStation.setVisibility(View.GONE);
        }
        // Both groups get their texts on every bind, so a reused row never shows names left over
        // from another line.
        tvStartStation.setText(item.getStartAreaName());
        tvStartStation2.setText(item.getStartAreaName());
        tvEndStation.setText(item.getEndAreaName());
        tvEndStation2.setText(item.getEndAreaName());
        tvCenterStation.setText(item.getMiddleAreaName());
    }

    /**
     * Partial refresh path: only the selected state is reapplied, so a change of checked line does
     * not need a full rebind.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, CreateZxOrderLineBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        ConstraintLayout clRoot = helper.getView(R.id.cl_root);
        clRoot.setSelected(item.isCheck());
    }
}
