/*
 * Binds each path-planning strategy item to a row of a BaseQuickAdapter list.
 */
package com.dravibex.driver.common.popup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.app.PathPlanningStrategyBean;
import com.dravibex.driver.util.AppResourceUtils;

import java.util.List;

public class PathPlanningStrategySettingAdapter extends BaseQuickAdapter<PathPlanningStrategyBean, BaseViewHolder> {
    public PathPlanningStrategySettingAdapter(List<PathPlanningStrategyBean> data) {
        super(R.layout.item_path_planning_strategy_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PathPlanningStrategyBean item) {
        // The item's selection flag picks the selected or unselected image, so after a flag
        // changes the row must be rebound before it shows the new image.
        helper.setImageResource(R.id.iv_img, item.isSelect() ? item.getImgResSelected() : item.getImgResUnSelected());
        // The text view gets the same flag, which keeps the text and the image in step.
        helper.getView(R.id.tv_text).setSelected(item.isSelect());
        helper.setText(R.id.tv_text,AppResourceUtils.getString2(item.getTextRes()));

    }
}
