// Stand-in for FlexibleAdapter's FlexibleViewHolder: forwards clicks on the row (or on a view passed to onClick)
// to the adapter's item click listener. j getActivationElevation, k scrollAnimators, l setFullSpan.
package eu.davidea.viewholders;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public abstract class FlexibleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected final FlexibleAdapter mAdapter;

    public FlexibleViewHolder(View view, FlexibleAdapter adapter) {
        this(view, adapter, false);
    }

    /**
     * stickyHeader is ignored here, while the library wraps a sticky header's view in a
     * FrameLayout.
     */
    public FlexibleViewHolder(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view);
        mAdapter = adapter;
        view.setOnClickListener(this);
    }

    /**
     * Only forwards the click to the listener, without the library's selection or action-mode
     * handling; no long-click listener is set.
     */
    @Override
    public void onClick(View view) {
        int position = getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && mAdapter.mItemClickListener != null) {
            mAdapter.mItemClickListener.onItemClick(view, position);
        }
    }

    public float j() {
        return 0f;
    }

    public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
    }

    public void k(List<Animator> animators, int position, boolean isForward) {
        scrollAnimators(animators, position, isForward);
    }

    public void l(boolean fullSpan) {
        if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams()).setFullSpan(fullSpan);
        }
    }
}
