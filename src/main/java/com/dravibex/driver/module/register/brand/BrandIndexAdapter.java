/*
 * Binds car brand entries into an indexed list by inflating separate title and content row layouts
 * and wrapping them in the two holder classes below. Each binding method casts the holder it
 * receives to the type its matching create method built, so each create/bind pair must stay in
 * step. Content rows show the brand name and show the divider only for header content. When there
 * is no brand, the row collapses.
 */
package com.dravibex.driver.module.register.brand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.AllCarItemBean;
import com.dortanor.utils.util.ObjectUtils;

import me.yokeyword.indexablerv.d_2;

public class BrandIndexAdapter extends d_2<AllCarItemBean> {

    /**
     * Created once from the constructor's context and reused for every row inflated.
     */
    private LayoutInflater inflater;

    public BrandIndexAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder l(ViewGroup parent) {
        // The row is inflated with attachToRoot false, so the recycler view, not the inflater,
        // adds it to the parent.
        View view = inflater.inflate(R.layout.item_index_common_title, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder k(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_common_content, parent, false);
        return new ContentViewHolder(view);
    }


    @Override
    public void j(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TitleViewHolder) holder).titleText.setText(indexTitle);
    }

    @Override
    public void i(RecyclerView.ViewHolder holder, AllCarItemBean entity, int position, boolean isIndexItem, boolean isHeaderContent) {
        // Both the bean and its brand must be non-empty. Otherwise the branch below hides the text
        // and the line, so a recycled row never keeps a previous brand.
        if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getBrand())) {
            // Visibility is restored here because an earlier bind of this same holder may have set
            // the text GONE.
            if (((ContentViewHolder) holder).contentText.getVisibility() != View.VISIBLE) {
                ((ContentViewHolder) holder).contentText.setVisibility(View.VISIBLE);
            }
            ((ContentViewHolder) holder).contentText.setText(entity.getBrand());
            // The divider is set visible or GONE on every bind, so reused holders never carry the
            // last row's divider state.
            if (isHeaderContent) {
                ((ContentViewHolder) holder).lineView.setVisibility(View.VISIBLE);
            } else {
                ((ContentViewHolder) holder).lineView.setVisibility(View.GONE);
            }
        } else {
            // no brand to show: hide the whole row content
            ((ContentViewHolder) holder).contentText.setVisibility(View.GONE);
            ((ContentViewHolder) holder).lineView.setVisibility(View.GONE);
        }
    }


    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Both views are looked up once when the holder is built, so binding only sets text and
     * visibility.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        View lineView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            contentText =  itemView.findViewById(R.id.tv_content);
            lineView =  itemView.findViewById(R.id.v_line);

        }
    }
}
