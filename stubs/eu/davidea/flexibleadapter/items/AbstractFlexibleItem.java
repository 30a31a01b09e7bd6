// Stand-in for FlexibleAdapter's AbstractFlexibleItem; the state lives in its obfuscated twin f.a_2.
package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.f.a_2;

public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> extends a_2<VH> {
}
