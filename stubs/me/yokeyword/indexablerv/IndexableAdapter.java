// Stand-in for IndexableRecyclerView's IndexableAdapter: supplies title/content holders to an IndexableLayout,
// which groups the entities by index letter. l/k create the title/content holders, j/i bind them (i also gets
// the entity's original position, whether it is first in its group and whether a divider follows it).
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    List<T> datas;
    IndexCallback<T> pendingCallback;
    OnItemContentClickListener<T> contentClickListener;
    IndexableLayout layout;

    public abstract RecyclerView.ViewHolder l(ViewGroup parent);

    public abstract RecyclerView.ViewHolder k(ViewGroup parent);

    public abstract void j(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void i(RecyclerView.ViewHolder holder, T entity, int originalPosition, boolean firstInIndex, boolean showDivider);

    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.datas = datas;
        pendingCallback = callback;
        // Here the grouping and the callback run at once on the calling thread; the library sorts
        // on a background thread and calls back later.
        if (layout != null) layout.refresh();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }
}
