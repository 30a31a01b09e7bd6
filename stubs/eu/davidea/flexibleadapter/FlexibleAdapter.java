// Stand-in for FlexibleAdapter 5 (eu.davidea.flexibleadapter): a RecyclerView adapter whose items inflate their
// own layout and create/bind their holders, with expandable items, selection and item clicks. The
// scroll-animation (J, K, J1, M1), drag (K1, L1) and sticky-header (N1) options are accepted without effect.
package eu.davidea.flexibleadapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;

public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        boolean onItemClick(View view, int position);
    }

    public OnItemClickListener mItemClickListener;
    private List<T> mItems;
    private final SparseArray<T> typeInstances = new SparseArray<>();
    private final Set<Integer> selected = new TreeSet<>();
    private int mode;

    public FlexibleAdapter(List<T> items) {
        this(items, null);
    }

    public FlexibleAdapter(List<T> items, Object listeners) {
        this(items, listeners, false);
    }

    public FlexibleAdapter(List<T> items, Object listeners, boolean stableIds) {
        mItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
        // Only an OnItemClickListener is taken from listeners; the library's constructor registers
        // every one of its listener interfaces the object implements, such as long click and
        // update.
        if (listeners instanceof OnItemClickListener) mItemClickListener = (OnItemClickListener) listeners;
        setHasStableIds(stableIds);
    }

    public FlexibleAdapter<T> expandItemsAtStartUp() {
        expandMarked();
        notifyDataSetChanged();
        return this;
    }

    public void updateDataSet(List<T> items) {
        mItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
        selected.clear();
        expandMarked();
        notifyDataSetChanged();
    }

    public eu.davidea.flexibleadapter.f.IFlexible getItem(int position) {
        return position < 0 || position >= mItems.size() ? null : (eu.davidea.flexibleadapter.f.IFlexible) mItems.get(position);
    }

    public FlexibleAdapter<T> J(boolean enabled) {
        return this;
    }

    public FlexibleAdapter<T> K(boolean enabled) {
        return this;
    }

    public FlexibleAdapter<T> J1(int limit) {
        return this;
    }

    public FlexibleAdapter<T> K1(boolean enabled) {
        return this;
    }

    public FlexibleAdapter<T> L1(boolean enabled) {
        return this;
    }

    public FlexibleAdapter<T> M1(boolean notifyMove) {
        return this;
    }

    public FlexibleAdapter<T> N1(boolean sticky) {
        return this;
    }

    // ---- selection (0 idle, 1 single, 2 multi)

    public void setMode(int mode) {
        this.mode = mode;
        if (mode == 0) clearSelection();
    }

    public boolean isSelected(int position) {
        return selected.contains(position);
    }

    public void toggleSelection(int position) {
        if (position < 0 || position >= mItems.size()) return;
        if (mode == 1) clearSelection();
        if (!selected.remove(position) && mItems.get(position).isSelectable()) selected.add(position);
    }

    public void clearSelection() {
        for (int position : selected) notifyItemChanged(position);
        selected.clear();
    }

    public int getSelectedItemCount() {
        return selected.size();
    }

    public List<Integer> getSelectedPositions() {
        return new ArrayList<>(selected);
    }

    // ---- expandable items

    public boolean isExpanded(int position) {
        T item = mItems.get(position);
        return item instanceof IExpandable && ((IExpandable) item).isExpanded();
    }

    public int expand(int position, boolean notifyParent) {
        T item = mItems.get(position);
        if (!(item instanceof IExpandable)) return 0;
        IExpandable expandable = (IExpandable) item;
        if (expandable.isExpanded() && childrenShown(position, expandable)) return 0;
        int count = addChildren(position, expandable);
        expandable.setExpanded(true);
        notifyItemRangeInserted(position + 1, count);
        if (notifyParent) notifyItemChanged(position);
        return count;
    }

    public int collapse(int position, boolean notifyParent) {
        if (!isExpanded(position)) return 0;
        IExpandable expandable = (IExpandable) mItems.get(position);
        int count = childrenShown(position, expandable) ? shownCount(expandable) : 0;
        mItems.subList(position + 1, position + 1 + count).clear();
        expandable.setExpanded(false);
        notifyItemRangeRemoved(position + 1, count);
        if (notifyParent) notifyItemChanged(position);
        return count;
    }

    private void expandMarked() {
        for (int i = 0; i < mItems.size(); i++) {
            T item = mItems.get(i);
            if (item instanceof IExpandable && ((IExpandable) item).isExpanded() && !childrenShown(i, (IExpandable) item)) {
                addChildren(i, (IExpandable) item);
            }
        }
    }

    private List<T> visibleSubItems(IExpandable expandable) {
        List<T> out = new ArrayList<>();
        List<?> subs = expandable.getSubItems();
        if (subs != null) for (Object sub : subs) if (!((T) sub).isHidden()) out.add((T) sub);
        return out;
    }

    private boolean childrenShown(int position, IExpandable expandable) {
        List<T> subs = visibleSubItems(expandable);
        return subs.isEmpty() || position + 1 < mItems.size() && mItems.get(position + 1) == subs.get(0);
    }

    private int addChildren(int position, IExpandable expandable) {
        int count = 0;
        for (T sub : visibleSubItems(expandable)) {
            mItems.add(position + 1 + count, sub);
            count++;
            if (sub instanceof IExpandable && ((IExpandable) sub).isExpanded()) {
                count += addChildren(position + count, (IExpandable) sub);
            }
        }
        return count;
    }

    private int shownCount(IExpandable expandable) {
        int count = 0;
        for (T sub : visibleSubItems(expandable)) {
            count++;
            if (sub instanceof IExpandable && ((IExpandable) sub).isExpanded()) count += shownCount((IExpandable) sub);
        }
        return count;
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0 || position >= mItems.size()) return 0;
        T item = mItems.get(position);
        int type = item.getLayoutRes();
        typeInstances.put(type, item);
        return type;
    }

    @Override
    public long getItemId(int position) {
        return mItems.get(position).hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return typeInstances.get(viewType).createViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        holder.itemView.setActivated(isSelected(position));
        mItems.get(position).bindViewHolder(this, holder, position, payloads);
    }
}
