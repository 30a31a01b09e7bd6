/*
 * Shows a single dispatch card for one dispatch record supplied at construction. Binding writes a
 * fixed status label, the destination address and the remaining distance, or a no-data placeholder
 * when there is none. The holder's views come from ButterKnife binding in its constructor.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.IndexPageDriverDispatchBean;

import e.a.a.d_2;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.f.a_2;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public class DriverDispatchItem extends a_2<DriverDispatchItem.LabelViewHolder> {


    private IndexPageDriverDispatchBean dispatch;


    @Override
    public int getLayoutRes() {
        return R.layout.item_main_cy_dispatch;
    }

    /**
     * Leaves dispatch null. bindViewHolder calls getters on it, so an item built this way must not
     * be bound, and getDispatch returns null.
     */
    public DriverDispatchItem() {

    }


    /**
     * The activity argument is accepted but not stored.
     */
    public DriverDispatchItem(Activity activity, IndexPageDriverDispatchBean dispatch) {
        this.dispatch = dispatch;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        holder.tvStatus.setText("调度中");

        holder.tvMmd.setText(dispatch.getEndAddress());

        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder.
        if (TextUtils.isEmpty(dispatch.getSyDistance())) {
            holder.tvSylc.setText("暂无数据");
        } else {
            holder.tvSylc.setText(dispatch.getSyDistance());
        }


    }


    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }


    public IndexPageDriverDispatchBean getDispatch() {
        return dispatch;
    }

    public static class LabelViewHolder extends d_2 {


        @BindView(R.id.tv_status)
        TextView tvStatus;
        /**
         * tvTitle1 and tvTitle2 are bound but never set in bindViewHolder; they keep the text from
         * the layout.
         */
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.tv_mmd)
        TextView tvMmd;
        @BindView(R.id.tv_title2)
        TextView tvTitle2;
        @BindView(R.id.tv_sylc)
        TextView tvSylc;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns false even when compared with itself, so any equality check treats every instance as
     * distinct.
     */
    @Override
    public boolean equals(Object inObject) {
        return false;
    }

}
