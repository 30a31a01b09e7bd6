/*
 * Expandable header row whose children are VisitorManageSubItem objects, kept in a list that
 * addSubItem creates on first use. The item starts expanded. bindViewHolder reads that flag on
 * every bind, so the title row's drawable and spacing only follow a toggle once the adapter
 * rebinds the header. The nested holder looks up its title view once, and each bind reconfigures
 * that view from scratch.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.animation.Animator;
import android.view.View;

import com.allen.library.SuperTextView;
import com.dravibex.driver.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.f.e_2;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExpandableHeaderItem extends BaseItem<ExpandableHeaderItem.HeaderViewHolder> implements IExpandable<ExpandableHeaderItem.HeaderViewHolder, VisitorManageSubItem>, e_2<ExpandableHeaderItem.HeaderViewHolder> {

    /**
     * Stays null until the first addSubItem call, so getSubItems returns null for a header that
     * has no children.
     */
    private List<VisitorManageSubItem> subItems;
    /**
     * Starts false here, but the constructor sets it to true, so every new header begins expanded.
     */
    private boolean expanded = false;

    public ExpandableHeaderItem(String id) {
        super(id);

        d(false);

        setExpanded(true);
        o(false);
    }

    @Override
    public List<VisitorManageSubItem> getSubItems() {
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
    public int h() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_expandable_header_item_faq;
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    /**
     * Sets the title, then applies one of two fixed configurations chosen by isExpanded. Expanded
     * uses the drop_down drawable with P(2), W(0) and X(0); collapsed uses drop_up with P(0), W(5)
     * and X(5). Y, Z and the three colour calls get identical values in both branches, and each
     * branch calls h0() only after all its setters.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HeaderViewHolder holder, int position, List<Object> payloads) {
        holder.titleView.R(getTitle());
        if (isExpanded()) {
            holder.titleView.U(R.drawable.drop_down);
            holder.titleView.P(2);
            holder.titleView.Y(5);
            holder.titleView.Z(5);
            holder.titleView.W(0);
            holder.titleView.X(0);
            holder.titleView.c0(com.dravibex.driver.util.AppResourceUtils.getColor2(R.color.color_app_content_panel));
            holder.titleView.a0(com.dravibex.driver.util.AppResourceUtils.getColor2(R.color.color_app_content_panel));
            holder.titleView.b0(com.dravibex.driver.util.AppResourceUtils.getColor2(R.color.color_app_content_panel));
            holder.titleView.h0();
        } else {
            holder.titleView.U(R.drawable.drop_up);
            holder.titleView.P(0);
            holder.titleView.Y(5);
            holder.titleView.Z(5);
            holder.titleView.W(5);
            holder.titleView.X(5);
            holder.titleView.c0(com.dravibex.driver.util.AppResourceUtils.getColor2(R.color.color_app_content_panel));
            holder.titleView.a0(com.dravibex.driver.util.AppResourceUtils.getColor2(R.color.color_app_content_panel));
            holder.titleView.b0(com.dravibex.driver.util.AppResourceUtils.getColor2(R.color.color_app_content_panel));
            holder.titleView.h0();
        }
    }

    /**
     * Appends without checking for duplicates, so adding the same sub item twice lists it twice.
     */
    public void addSubItem(VisitorManageSubItem subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
    }

    @Override
    public String toString() {
        return "VisitorManageExpandableHeaderItem[" + super.toString() +
                "//SubItems" + subItems +
                "]";
    }

    /**
     * Holds the SuperTextView found by stv_title once in the constructor; bindViewHolder writes to
     * it on every bind.
     */
    static class HeaderViewHolder extends ExpandableViewHolder {

        SuperTextView titleView;

        public HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            titleView = view.findViewById(R.id.stv_title);
        }

        @Override
        protected boolean s() {
            return true;
        }

        @Override
        protected boolean t() {
            return true;
        }

        @Override
        protected boolean u() {
            return true;
        }

        @Override
        protected void v() {
            super.v();
        }

        @Override
        protected void p(int oldPosition) {
            super.p(oldPosition);
        }

        @Override
        protected void q(int oldPosition) {
            super.q(oldPosition);
        }

        /**
         * Adds nothing to the list, so this holder contributes no scroll animators.
         */
        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {

        }
    }
}
