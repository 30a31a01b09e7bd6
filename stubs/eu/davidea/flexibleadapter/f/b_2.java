// Obfuscated FlexibleAdapter IExpandable (f.b_2).
package eu.davidea.flexibleadapter.f;

import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.viewholders.ExpandableViewHolder;

public interface b_2<VH extends ExpandableViewHolder, S extends eu.davidea.flexibleadapter.items.IFlexible>
        extends IExpandable<VH, S>, d_2<VH> {
}
