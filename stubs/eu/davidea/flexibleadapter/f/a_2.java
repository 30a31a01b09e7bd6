// Obfuscated FlexibleAdapter AbstractFlexibleItem (f.a_2): holds the hidden/selectable/draggable state;
// items.AbstractFlexibleItem extends it.
package eu.davidea.flexibleadapter.f;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a_2<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    private boolean hidden;
    private boolean selectable = true;
    /**
     * Stored by setDraggable but read by nothing here; in FlexibleAdapter, isDraggable returns it
     * to the drag handling.
     */
    private boolean draggable;

    @Override
    public boolean isHidden() {
        return hidden;
    }

    @Override
    public void d(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public void o(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}
