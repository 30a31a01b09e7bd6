/*
 * Supplies the views for an indexed city list built on IndexableAdapter. k inflates the city row
 * and l inflates the index header row, each wrapped in its own holder; j and i then fill them.
 * Each holder looks up its child views once at creation. j and i cast the holder they receive, so
 * they rely on getting the holders made by l and k respectively.
 */
package com.dravibex.driver.module.pickaddress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.CitysBean;
import com.dortanor.utils.util.ObjectUtils;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityIndexAdapter extends IndexableAdapter<CitysBean> {
    private LayoutInflater inflater;

    public CityIndexAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder k(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pick_city, parent, false);
        return new CityItemHolder(view);
    }


    @Override
    public RecyclerView.ViewHolder l(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pick_city_index, parent, false);
        return new IndexItemHolder(view);
    }

    @Override
    public void j(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexItemHolder) holder).indexName.setText(indexTitle);
    }

    /**
     * A city with a non-empty area name shows its name, and shows the divider only when
     * showDivider is true. A null city or empty name hides both, leaving a blank row. The name is
     * made visible again explicitly because a recycled holder may have been hidden by an earlier
     * empty city.
     */
    @Override
    public void i(RecyclerView.ViewHolder holder, CitysBean city, int originalPosition, boolean isFirstVisibleInIndex, boolean showDivider) {
        if (ObjectUtils.isNotEmpty(city) && ObjectUtils.isNotEmpty(city.getAreaName())) {
            if (((CityItemHolder) holder).cityName.getVisibility() != View.VISIBLE) {
                ((CityItemHolder) holder).cityName.setVisibility(View.VISIBLE);
            }
            ((CityItemHolder) holder).cityName.setText(city.getAreaName());

            if (showDivider) {
                ((CityItemHolder) holder).divider.setVisibility(View.VISIBLE);
            } else {
                ((CityItemHolder) holder).divider.setVisibility(View.GONE);
            }
        }else {
            ((CityItemHolder) holder).cityName.setVisibility(View.GONE);
            ((CityItemHolder) holder).divider.setVisibility(View.GONE);

        }
    }

    private class IndexItemHolder extends RecyclerView.ViewHolder {
        TextView indexName;

        public IndexItemHolder(View itemView) {
            super(itemView);
            indexName = itemView.findViewById(R.id.tv_index);
        }
    }

    private class CityItemHolder extends RecyclerView.ViewHolder {
        TextView cityName;
        View divider;

        public CityItemHolder(View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.tv_city);
            divider = itemView.findViewById(R.id.v_line);
        }
    }
}
