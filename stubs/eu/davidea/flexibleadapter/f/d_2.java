// Obfuscated FlexibleAdapter IFlexible (eu.davidea.flexibleadapter.f.d_2), same contract as items.IFlexible.
package eu.davidea.flexibleadapter.f;

import androidx.recyclerview.widget.RecyclerView;

public interface d_2<VH extends RecyclerView.ViewHolder> extends eu.davidea.flexibleadapter.items.IFlexible<VH> {
}
