// Stand-in for FlexibleAdapter's IExpandable: an item whose sub items the adapter shows below it when expanded.
package eu.davidea.flexibleadapter.items;

import java.util.List;

import eu.davidea.viewholders.ExpandableViewHolder;

public interface IExpandable<VH extends ExpandableViewHolder, S extends IFlexible> extends IFlexible<VH> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    /** getExpansionLevel */
    int h();

    List<S> getSubItems();
}
