/*
 * Wraps a map search result (a PoiItem) as a FlexibleAdapter row that shows its title and snippet
 * in the item_map_pick_addresss layout. The adapter calls createViewHolder to build a
 * LabelViewHolder, whose views ButterKnife binds, and then calls bindViewHolder to fill it for a
 * position. getPoiItem lets callers read back the result behind a row.
 */
package com.dravibex.driver.common.flexibleadapter.im;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dravibex.driver.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MapPickAddressItem extends AbstractFlexibleItem<MapPickAddressItem.LabelViewHolder> {
    private PoiItem poiItem;

    public MapPickAddressItem(PoiItem poiItem, LatLonPoint latLonPoint) {
        this.poiItem = poiItem;
        o(true);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        // When poiItem fails the ObjectUtils non-empty check, the holder's views are left as they
        // were.
        if (ObjectUtils.isNotEmpty(poiItem)) {
            // Reads the adapter's selection state for this position and sets it on all three
            // views, so state-based drawables and colors in the row follow the selection.
            final boolean isSelected = adapter.isSelected(position);
            holder.tvContent.setSelected(isSelected);
            holder.tvTitle.setSelected(isSelected);
            holder.ivLocation.setSelected(isSelected);
            holder.tvTitle.setText(poiItem.getTitle());
            holder.tvContent.setText(poiItem.getSnippet());
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_map_pick_addresss;
    }

    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public static class LabelViewHolder extends FlexibleViewHolder {
        @BindView(R.id.iv_location)
        BLImageView ivLocation;
        @BindView(R.id.tv_title)
        BLTextView tvTitle;
        @BindView(R.id.tv_content)
        BLTextView tvContent;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

}
