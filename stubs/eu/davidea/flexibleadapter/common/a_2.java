// Obfuscated FlexibleAdapter FlexibleItemAnimator (common.a_2): runs subclass add/remove animations
// (t0 preAnimateAddImpl, g0 animateAddImpl, j0 animateRemoveImpl; k_2/l_2 their end listeners; s the
// interpolator; l/o the add/remove durations). Moves and changes are not animated.
package eu.davidea.flexibleadapter.common;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2 extends SimpleItemAnimator {

    protected Interpolator s = new LinearInterpolator();
    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    protected abstract boolean t0(RecyclerView.ViewHolder holder);

    protected abstract void g0(RecyclerView.ViewHolder holder, int position);

    protected abstract void j0(RecyclerView.ViewHolder holder, int position);

    protected long l() {
        return getAddDuration();
    }

    protected long o() {
        return getRemoveDuration();
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        t0(holder);
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        pendingRemoves.add(holder);
        return true;
    }

    /**
     * Moves are never animated here: the holder is reported finished at once and false asks for no
     * pending pass, so the row jumps to its new place, while FlexibleAdapter's animator slides it.
     */
    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    /**
     * Changes are likewise finished at once with no cross-fade between the old and new holder,
     * unlike FlexibleAdapter's animator.
     */
    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) dispatchChangeFinished(newHolder, false);
        return false;
    }

    /**
     * Adds start in the same pass as removes here, without waiting for the removals to end as
     * FlexibleAdapter's animator does.
     */
    @Override
    public void runPendingAnimations() {
        List<RecyclerView.ViewHolder> removes = new ArrayList<>(pendingRemoves);
        List<RecyclerView.ViewHolder> adds = new ArrayList<>(pendingAdds);
        pendingRemoves.clear();
        pendingAdds.clear();
        for (int i = 0; i < removes.size(); i++) {
            running.add(removes.get(i));
            j0(removes.get(i), i);
        }
        for (int i = 0; i < adds.size(); i++) {
            running.add(adds.get(i));
            g0(adds.get(i), i);
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        if (pendingAdds.remove(holder)) {
            reset(holder.itemView);
            dispatchAddFinished(holder);
        }
        if (pendingRemoves.remove(holder)) {
            reset(holder.itemView);
            dispatchRemoveFinished(holder);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) endAnimation(holder);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemoves)) endAnimation(holder);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) ViewCompat.animate(holder.itemView).cancel();
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !pendingRemoves.isEmpty() || !running.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) dispatchAnimationsFinished();
    }

    private static void reset(View view) {
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    public class k_2 implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder holder;

        public k_2(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            reset(view);
            if (running.remove(holder)) dispatchAddFinished(holder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            reset(view);
        }
    }

    public class l_2 implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder holder;

        public l_2(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            reset(view);
            if (running.remove(holder)) dispatchRemoveFinished(holder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            reset(view);
        }
    }
}
