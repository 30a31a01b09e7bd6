/*
 * Shows one registered driver type from a RegistedTypeItemBean as a FlexibleAdapter row: a title,
 * a remark and a colored review-status label, with an optional bottom gap. createViewHolder builds
 * a LabelViewHolder whose views ButterKnife binds, and bindViewHolder fills it for each position.
 * getTypeItem returns the bean.
 */
package com.dravibex.driver.common.flexibleadapter.register;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.RegistedTypeItemBean;
import com.dravibex.driver.util.AppResourceUtils;
import com.dortanor.utils.util.ConvertUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class RegisterTypeItem extends AbstractFlexibleItem<RegisterTypeItem.LabelViewHolder> {
    RegistedTypeItemBean typeItem;
    /**
     * When true the row gets a 20dp bottom margin; when false it gets none.
     */
    private boolean bottomSpaced;

    public RegisterTypeItem(RegistedTypeItemBean typeItem, boolean bottomSpaced) {
        this.typeItem = typeItem;
        this.bottomSpaced = bottomSpaced;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {

        holder.tvTitle.setText(typeItem.getTitle());
        holder.tvRemark.setText(typeItem.getRemark());

        // Both branches write the margin because holders are reused across rows; setting it only
        // when true would leave a 20dp gap on a later row bound without it. The cast expects the
        // item view to sit directly in a RecyclerView. dp2px turns 20dp into pixels, e.g. 40px at
        // a screen density of 2.
        if (bottomSpaced) {
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).bottomMargin = ConvertUtils.dp2px(20.0F);
        } else {
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).bottomMargin = 0;
        }

        // Status values 0, 1 and 2 each get a fixed label and color (under review, approved,
        // rejected); any other value shows an empty label.
        switch (typeItem.getStatus()){
            case 0:
                holder.tvStatus.setText("审核中");
                holder.tvStatus.setTextColor(AppResourceUtils.getColor(R.color.app_color_wait));
                break;
            case 1:
                holder.tvStatus.setText("审核通过");
                holder.tvStatus.setTextColor(AppResourceUtils.getColor(R.color.color_5A88E7));
                break;
            case 2:
                holder.tvStatus.setText("审核不通过");
                holder.tvStatus.setTextColor(AppResourceUtils.getColor(R.color.color_FA6060));
                break;
            default:
                holder.tvStatus.setText("");
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_driver_type;
    }

    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    public RegistedTypeItemBean getTypeItem() {
        return typeItem;
    }



    public static class LabelViewHolder extends FlexibleViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

}
