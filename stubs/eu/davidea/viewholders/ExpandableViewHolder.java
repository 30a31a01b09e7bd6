// Stand-in for FlexibleAdapter's ExpandableViewHolder: a click toggles the item's expansion before the item click.
// Obfuscated hooks: p collapseView, q expandView, r isViewCollapsibleOnClick, s isViewCollapsibleOnLongClick,
// t isViewExpandableOnClick, u shouldNotifyParentOnClick, v toggleExpansion.
package eu.davidea.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e.a.a.d_2;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public abstract class ExpandableViewHolder extends d_2 {

    public ExpandableViewHolder(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view, adapter, stickyHeader);
    }

    protected boolean r() {
        return true;
    }

    /**
     * Read by nothing here, and no long-click listener is set, so a long press never collapses the
     * item; the library collapses on a long click when this is true.
     */
    protected boolean s() {
        return true;
    }

    protected boolean t() {
        return true;
    }

    protected boolean u() {
        return false;
    }

    protected void v() {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        if (r() && mAdapter.isExpanded(position)) {
            p(position);
        } else if (t() && !mAdapter.isSelected(position)) {
            q(position);
        }
    }

    protected void p(int position) {
        mAdapter.collapse(position, u());
    }

    protected void q(int position) {
        mAdapter.expand(position, u());
    }

    @Override
    public void onClick(View view) {
        v();
        super.onClick(view);
    }
}
