/*
 * Header item that owns a lazily created list of SystemInfoSubItem rows and an expanded flag. It
 * reuses OrderTitleHeaderItem's item_order_title layout and view holder, and binds only its title
 * into the date view.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.view.View;

import com.dravibex.driver.R;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.f.b_2;
import eu.davidea.flexibleadapter.f.d_2;
import eu.davidea.flexibleadapter.f.e_2;

/**
 * Day header that groups SystemInfoSubItem rows; drawn like the order date header.
 */
public class SystemInfoSection extends AbstractTitleItem<OrderTitleHeaderItem.OrderTitleViewHolder>
        implements b_2<OrderTitleHeaderItem.OrderTitleViewHolder, SystemInfoSubItem>, e_2<OrderTitleHeaderItem.OrderTitleViewHolder> {

    /**
     * isExpanded reports true until setExpanded(false) is called.
     */
    private boolean expanded = true;
    /**
     * Stays null until the first addSubItem, so getSubItems returns null for a section with no
     * rows.
     */
    private List<SystemInfoSubItem> subItems;

    public SystemInfoSection(String id) {
        super(id);
        d(false);
        o(false);
    }

    @Override
    public List<SystemInfoSubItem> getSubItems() {
        return subItems;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void addSubItem(SystemInfoSubItem subItem) {
        if (subItems == null) subItems = new ArrayList<>();
        subItems.add(subItem);
    }

    @Override
    public int h() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_title;
    }

    @Override
    public OrderTitleHeaderItem.OrderTitleViewHolder f(View view, FlexibleAdapter<d_2> adapter) {
        // The holder class is OrderTitleHeaderItem's, so this item and the order date header share
        // one view type.
        return new OrderTitleHeaderItem.OrderTitleViewHolder(view, adapter);
    }

    @Override
    public void j(FlexibleAdapter<d_2> adapter, OrderTitleHeaderItem.OrderTitleViewHolder holder, int position, List<Object> payloads) {
        // Only the title is bound and the payloads are ignored. A null title leaves the date view
        // empty.
        holder.dateView.setText(getTitle2());
    }

    @Override
    public String toString() {
        // subItems prints as null before the first addSubItem, otherwise as the list of each
        // sub-item's toString.
        return "SystemInfoSection[" + super.toString() + "//SubItems" + subItems + "]";
    }
}
