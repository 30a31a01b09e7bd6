// Stand-in for FlexibleAdapter's IFlexible: the item contract. Each obfuscated name the app uses is paired with
// the real one (f createViewHolder, j bindViewHolder, e shouldNotifyChange).
package eu.davidea.flexibleadapter.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.f.d_2;

public interface IFlexible<VH extends RecyclerView.ViewHolder> {

    boolean isHidden();

    /** setHidden */
    void d(boolean hidden);

    boolean isSelectable();

    /** setSelectable */
    void o(boolean selectable);

    void setDraggable(boolean draggable);

    int getLayoutRes();

    default int getItemViewType() {
        return getLayoutRes();
    }

    /**
     * createViewHolder/f and bindViewHolder/j call each other, so an item must override one of
     * each pair or the calls recurse until the stack overflows; in the library these are abstract.
     */
    default VH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return f(view, (FlexibleAdapter<d_2>) (Object) adapter);
    }

    default VH f(View view, FlexibleAdapter<d_2> adapter) {
        return createViewHolder(view, (FlexibleAdapter<IFlexible>) (Object) adapter);
    }

    default void bindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads) {
        j((FlexibleAdapter<d_2>) (Object) adapter, holder, position, payloads);
    }

    default void j(FlexibleAdapter<d_2> adapter, VH holder, int position, List<Object> payloads) {
        bindViewHolder((FlexibleAdapter<IFlexible>) (Object) adapter, holder, position, payloads);
    }

    default boolean shouldNotifyChange(IFlexible newItem) {
        return true;
    }

    default boolean e(d_2 newItem) {
        return shouldNotifyChange(newItem);
    }
}
