// Half-renamed FlexibleAdapter IFlexible (f.IFlexible): the type every item implements and that
// FlexibleAdapter.getItem returns, so it converts to items.IFlexible and f.d_2 alike.
package eu.davidea.flexibleadapter.f;

import androidx.recyclerview.widget.RecyclerView;

public interface IFlexible<VH extends RecyclerView.ViewHolder> extends d_2<VH> {
}
