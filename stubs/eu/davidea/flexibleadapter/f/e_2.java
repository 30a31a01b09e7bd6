// Obfuscated FlexibleAdapter IHeader (f.e_2); it is an items.IHeader so headers of either spelling mix.
package eu.davidea.flexibleadapter.f;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.IHeader;

public interface e_2<VH extends RecyclerView.ViewHolder> extends IHeader<VH>, d_2<VH> {
}
