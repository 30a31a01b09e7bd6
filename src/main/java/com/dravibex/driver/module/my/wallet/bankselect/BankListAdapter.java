/*
 * Adapts BankListItemBean entries to the indexablerv base adapter d_2, which gets two kinds of
 * rows. Index header rows come from l and are filled by j. Item rows come from k and are filled by
 * i, which shows the bean's name. Both kinds of holder inflate their layouts through one shared
 * LayoutInflater, and each holder looks up its views once, when it is created.
 */
package com.dravibex.driver.module.my.wallet.bankselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.BankListItemBean;
import com.dortanor.utils.util.ObjectUtils;

import me.yokeyword.indexablerv.d_2;

public class BankListAdapter extends d_2<BankListItemBean> {
    /**
     * Built once from the constructor's context and shared by both holder-creating methods.
     */
    private LayoutInflater mInflater;

    public BankListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void j(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast assumes j only receives holders created by l; any other holder type would throw
        // ClassCastException.
        IndexViewHolder vh = (IndexViewHolder) holder;
        vh.indexText.setText(indexTitle);
    }

    @Override
    public RecyclerView.ViewHolder k(ViewGroup parent) {
        // Item rows use the item_pick_city layout, which must contain tv_city and v_line for
        // CityViewHolder to find them.
        View view = mInflater.inflate(R.layout.item_pick_city, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder l(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_pick_city_index, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public void i(RecyclerView.ViewHolder holder, BankListItemBean city, int currentPosition, boolean isInSearchMode,boolean isDivider) {
        // A null bean or an empty name hides the row's views instead of leaving a recycled row's
        // old text visible.
        if (ObjectUtils.isNotEmpty(city) && ObjectUtils.isNotEmpty(city.getName())) {

            CityViewHolder cityHolder = (CityViewHolder) holder;
            // A recycled holder may have been hidden by the else branch, so visibility is restored
            // before the text is set.
            if (cityHolder.cityText.getVisibility() != View.VISIBLE) {
                cityHolder.cityText.setVisibility(View.VISIBLE);
            }
            cityHolder.cityText.setText(city.getName());
            // The caller decides per row whether the divider shows; it is reset in both branches
            // because holders are reused.
            if (isDivider) {
                cityHolder.divider.setVisibility(View.VISIBLE);
            } else {
                cityHolder.divider.setVisibility(View.GONE);
            }


        } else {
            // Only visibility changes here, so the old text stays in the hidden TextView.
            CityViewHolder cityHolder = (CityViewHolder) holder;
            cityHolder.cityText.setVisibility(View.GONE);
            cityHolder.divider.setVisibility(View.GONE);
        }
    }

    private class CityViewHolder extends RecyclerView.ViewHolder {
        TextView cityText;
        View divider;

        public CityViewHolder(View itemView) {
            super(itemView);
            cityText = (TextView) itemView.findViewById(R.id.tv_city);
            divider = itemView.findViewById(R.id.v_line);
        }
    }

    private class IndexViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;

        public IndexViewHolder(View itemView) {
            super(itemView);
            indexText = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }
}
