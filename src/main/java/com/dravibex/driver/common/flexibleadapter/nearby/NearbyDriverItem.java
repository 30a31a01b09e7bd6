/*
 * Shows one nearby driver, taken from a NearDriverListItemBean, as a FlexibleAdapter row with a
 * nickname and a distance. createViewHolder builds a NearbyDriverViewHolder that looks up its
 * views by id, and bindViewHolder writes the bean's values into it. getBean hands the bean back to
 * callers.
 */
package com.dravibex.driver.common.flexibleadapter.nearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.NearDriverListItemBean;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public class NearbyDriverItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<NearbyDriverItem.NearbyDriverViewHolder> {

    private NearDriverListItemBean bean;

    public NearbyDriverItem(NearDriverListItemBean bean) {
        this.bean = bean;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, NearbyDriverViewHolder holder, int position, List<Object> payloads) {
        // Skips binding when the bean fails the ObjectUtils non-empty check.
        if (ObjectUtils.isNotEmpty(bean)) {
            holder.nameView.setText(bean.getNickName());
            // The distance is printed as is with "km" appended, so a value of 2.5 shows as
            // "2.5km".
            holder.distanceView.setText(bean.getDistance() + "km");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_nearby_driver;
    }

    @Override
    public NearbyDriverViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new NearbyDriverViewHolder(view, adapter);
    }

    public NearDriverListItemBean getBean() {
        return bean;
    }

    public static class NearbyDriverViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        /**
         * These fields are filled with findViewById in the constructor rather than by ButterKnife.
         */
        TextView nameView;
        ImageView phoneView;
        TextView distanceView;

        public NearbyDriverViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ImageView portraitView = view.findViewById(R.id.iv_portrait);
            nameView = view.findViewById(R.id.tv_name);
            phoneView = view.findViewById(R.id.iv_phone);
            distanceView = view.findViewById(R.id.tv_distance);

            // forward phone icon clicks to the adapter's item click handling
            phoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The qualified super call reaches FlexibleViewHolder.onClick from inside the
                    // anonymous listener; a plain onClick call would resolve to the listener's own
                    // method instead.
                    NearbyDriverViewHolder.super.onClick(view);

                }
            });
        }
    }
}
