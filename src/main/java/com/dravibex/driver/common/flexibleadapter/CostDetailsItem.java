/*
 * Renders one row of a list of amount lines. The item holds the whole list and uses the adapter
 * position as the index into it. type picks one of three layouts, and type 2 also takes a short
 * binding path. The other types additionally toggle a divider and draw a white card background
 * whose rounded corners depend on whether the row is first, last or the only one. Every type fills
 * a title, the value followed by its unit, and an optional note in parentheses.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.AmountItemBean;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.FormatUtils;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLConstraintLayout;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;

import e.a.a.d_2;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public class CostDetailsItem extends IdentifiedItem<CostDetailsItem.ViewHolder> {

    /**
     * bindViewHolder indexes this list by adapter position, so the list must have an entry for
     * every position this item is bound at.
     */
    List<AmountItemBean> amounts;
    private int type;

    /**
     * Leaves type at 0, which selects the first layout and the full binding path.
     */
    public CostDetailsItem(List<AmountItemBean> amounts) {
        this.amounts = amounts;
    }

    public CostDetailsItem(List<AmountItemBean> amounts, int type) {
        this.amounts = amounts;
        this.type = type;
    }


    @Override
    public int getLayoutRes() {
        // Any type other than 0 or 1, including negative values, falls through to the third
        // layout.
        if (type == 0) {
            return R.layout.item_cost_details;
        } else if (type == 1) {
            return R.layout.item_cost_details2;
        } else {
            return R.layout.item_cost_details3;
        }
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {

        AmountItemBean item = amounts.get(position);

        // Type 2 prints the value exactly as the bean gives it, with the unit appended and no
        // truncation, and skips the divider and background work entirely.
        if (this.type == 2) {
            holder.tvTitle.setText(item.getAmountName());
            holder.tvContent.setText(item.getAmountValue() + item.getAmountUnit());

            if (ObjectUtils.isNotEmpty(item.getAmountText())) {
                holder.tvAmountText.setText("（" + item.getAmountText() + "）");
            } else {
                holder.tvAmountText.setText("");
            }

            return;
        }


        // The last row hides its divider so none is drawn under the final entry. In a one-entry
        // list the only row is also the last, so it hides its divider too.
        if (position == amounts.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }


        // There are four background cases, all solid white with 5dp radii. A single-row list
        // rounds all four radius arguments, the first row only the last two, the last row only the
        // first two, and middle rows none.
        if (position == 0 && amounts.size() == 1) {
            Drawable shape = new DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5))
                    .setSolidColor(AppResourceUtils.getColor2(R.color.color_white))
                    .build();

            holder.clItem.setBackground(shape);
        } else if (position == 0) {
            Drawable shape = new DrawableCreator.Builder()
                    .setCornersRadius(0, 0, ConvertUtils.dp2px(5), ConvertUtils.dp2px(5))
                    .setSolidColor(AppResourceUtils.getColor2(R.color.color_white))
                    .build();

            holder.clItem.setBackground(shape);
        } else if (position == amounts.size() - 1) {
            Drawable shape = new DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), 0, 0)
                    .setSolidColor(AppResourceUtils.getColor2(R.color.color_white))
                    .build();

            holder.clItem.setBackground(shape);

        } else {
            Drawable shape = new DrawableCreator.Builder()
                    .setCornersRadius(0)
                    .setSolidColor(AppResourceUtils.getColor2(R.color.color_white))
                    .build();

            holder.clItem.setBackground(shape);

        }


        holder.tvTitle.setText(item.getAmountName());
        // Unlike type 2, the value passes through the two-decimal truncating formatter before the
        // unit is appended.
        holder.tvContent.setText(FormatUtils.formatTwoDecimalsTruncated(item.getAmountValue()) + item.getAmountUnit());


        // A null or empty note clears the field, so a recycled row does not keep an earlier note.
        // Otherwise the note is wrapped in full-width parentheses.
        if (ObjectUtils.isNotEmpty(item.getAmountText())) {
            holder.tvAmountText.setText("（" + item.getAmountText() + "）");
        } else {
            holder.tvAmountText.setText("");
        }

    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    public static final class ViewHolder extends d_2 {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_AmountText)
        TextView tvAmountText;
        @BindView(R.id.cl_item)
        BLConstraintLayout clItem;
        @BindView(R.id.v_line)
        View vLine;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
