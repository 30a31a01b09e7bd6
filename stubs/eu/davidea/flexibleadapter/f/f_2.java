// Obfuscated FlexibleAdapter ISectionable (f.f_2).
package eu.davidea.flexibleadapter.f;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

public interface f_2<VH extends RecyclerView.ViewHolder, H extends IHeader> extends ISectionable<VH, H>, d_2<VH> {
}
