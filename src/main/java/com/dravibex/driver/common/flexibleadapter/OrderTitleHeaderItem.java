/*
 * Expandable title row for an order list that shows its title text in a date field. It collects
 * MainOrderSubItem children that are added one at a time. Expansion state is a plain field that
 * the interface methods read and write. The constructor sets it to true, so a new header starts
 * expanded. OrderTitleViewHolder passes true to its super constructor and fixes the results of
 * four boolean overrides.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import com.dravibex.driver.R;

import java.util.ArrayList;
import java.util.List;

import e.a.a.c_2;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.f.b_2;
import eu.davidea.flexibleadapter.f.d_2;
import eu.davidea.flexibleadapter.f.e_2;

public class OrderTitleHeaderItem extends AbstractTitleItem<OrderTitleHeaderItem.OrderTitleViewHolder> implements b_2<OrderTitleHeaderItem.OrderTitleViewHolder, MainOrderSubItem>, e_2<OrderTitleHeaderItem.OrderTitleViewHolder> {

    /**
     * This false is overwritten by the constructor's call to setExpanded(true).
     */
    private boolean expanded = false;

    /**
     * Stays null until the first addSubItem, so getSubItems returns null for a header with no
     * children.
     */
    private List<MainOrderSubItem> subItems;

    public OrderTitleHeaderItem(String id) {
        super(id);
        this.d(false);
        this.setExpanded(true);
        this.o(false);
    }

    @Override
    public List<MainOrderSubItem> getSubItems() {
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

    @Override
    public String toString() {
        return "VisitorManageExpandableHeaderItem[" + super.toString() + "//SubItems" + subItems + "]";
    }

    /**
     * Creates the list on first use. Duplicates are not checked, so adding the same item twice
     * lists it twice.
     */
    public void addSubItem(MainOrderSubItem subItem) {
        if (subItems == null) subItems = new ArrayList<>();
        subItems.add(subItem);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_title;
    }

    @Override
    public int h() {
        return 0;
    }

    @Override
    public OrderTitleViewHolder f(View view, FlexibleAdapter<d_2> adapter) {
        return new OrderTitleViewHolder(view, adapter);
    }

    @Override
    public void j(FlexibleAdapter<d_2> adapter, OrderTitleViewHolder holder, int position, List<Object> payloads) {
        // Only the title is written here; the children's data is not read.
        holder.dateView.setText(getTitle2());
    }

    static class OrderTitleViewHolder extends c_2 {


        TextView dateView;


        public OrderTitleViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            dateView = view.findViewById(R.id.tv_order_date);
            l(true);
        }

        @Override
        protected boolean r() {
            return false;
        }

        @Override
        protected boolean s() {
            return false;
        }

        @Override
        protected boolean u() {
            return true;
        }

        @Override
        protected boolean t() {
            return false;
        }
    }
}
