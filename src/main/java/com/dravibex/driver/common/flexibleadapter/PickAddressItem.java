/*
 * Address-picker row built from a map POI and an optional reference location. bindViewHolder shows
 * the POI title and snippet and hides the divider on the last adapter row. It then prints a
 * distance in km, falling back to a straight-line distance from the reference location when the
 * POI carries none.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dravibex.driver.R;
import com.dravibex.driver.util.FormatUtils;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class PickAddressItem extends AbstractFlexibleItem<PickAddressItem.LabelViewHolder> {

    /**
     * Both fields are fixed at construction. location may be null, which only disables the
     * distance fallback.
     */
    private PoiItem poiItem;
    private LatLonPoint location;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public PickAddressItem(PoiItem poiItem, LatLonPoint location) {
        this.poiItem = poiItem;
        this.location = location;
        o(true);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pick_addresss;
    }

    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        // When ObjectUtils reports the POI as empty, nothing is written to the holder.
        if (ObjectUtils.isNotEmpty(poiItem)) {
            // Compares against the adapter's full item count, so only the final row of the whole
            // list loses its divider.
            if (position == adapter.getItemCount() - 1) {
                holder.vLine.setVisibility(View.GONE);
            } else {
                holder.vLine.setVisibility(View.VISIBLE);
            }
            holder.tvTitle.setText(poiItem.getTitle());
            holder.tvSubTitle.setText(poiItem.getSnippet());
            int distance = poiItem.getDistance();
            // A negative POI distance counts as unknown. With both points present it is replaced
            // by the map library's straight-line distance, cast to int so that 1234.9 becomes
            // 1234; otherwise it becomes 0.
            if (distance < 0) {
                if (poiItem.getLatLonPoint() != null && location != null) {
                    distance = (int) AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()),
                            new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
                }else {
                    distance = 0;
                }
            }
            // Passes the integer distance, a divisor of 1000 and 2 as the last argument to
            // calculateRatio, then appends a km suffix to the result.
            holder.tvDistance.setText(String.format("%skm", FormatUtils.calculateRatio(Long.valueOf(distance), 1000L,2)));

        }
    }

    public static class LabelViewHolder extends FlexibleViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.v_line)
        View vLine;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
