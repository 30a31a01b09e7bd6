// Stand-in for overscroll-decor's HorizontalOverScrollBounceEffectDecorator (obfuscated a_2): dragging the
// scroll view past an edge translates it (states 1/2 with the offset); on release it reports bounce-back
// (state 3) from that offset and snaps back to 0 without animation, then idle (state 0).
package me.everything.a.a.a;

import android.view.MotionEvent;
import android.view.View;

public class a_2 implements g_2, View.OnTouchListener {
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAG_START_SIDE = 1;
    private static final int STATE_DRAG_END_SIDE = 2;
    private static final int STATE_BOUNCE_BACK = 3;
    private final me.everything.a.a.a.h.a_2 adapter;
    private final float ratioForward;
    private final float ratioBackward;
    private c_2 stateListener;
    private d_2 updateListener;
    private int state = STATE_IDLE;
    private float lastX;

    /**
     * decelerateFactor is ignored here; in overscroll-decor it sets how the animated bounce-back
     * slows down.
     */
    public a_2(me.everything.a.a.a.h.a_2 adapter, float touchDragRatioFwd, float touchDragRatioBck, float decelerateFactor) {
        this.adapter = adapter;
        ratioForward = touchDragRatioFwd;
        ratioBackward = touchDragRatioBck;
        View view = adapter.getView();
        view.setOnTouchListener(this);
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void f(c_2 listener) {
        stateListener = listener;
    }

    @Override
    public void g(d_2 listener) {
        updateListener = listener;
    }

    private void setState(int newState) {
        int old = state;
        state = newState;
        if (stateListener != null) {
            stateListener.a(this, old, newState);
        }
    }

    private void update(int s, float offset) {
        if (updateListener != null) {
            updateListener.a(this, s, offset);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - lastX;
                lastX = event.getRawX();
                if (state == STATE_IDLE) {
                    if (dx > 0 && adapter.isInAbsoluteStart()) {
                        setState(STATE_DRAG_START_SIDE);
                    } else if (dx < 0 && adapter.isInAbsoluteEnd()) {
                        setState(STATE_DRAG_END_SIDE);
                    } else {
                        return false;
                    }
                }
                boolean outward = (state == STATE_DRAG_START_SIDE) == (dx > 0);
                float offset = v.getTranslationX() + dx / (outward ? ratioForward : ratioBackward);
                if (state == STATE_DRAG_START_SIDE ? offset <= 0 : offset >= 0) {
                    v.setTranslationX(0);
                    update(state, 0);
                    setState(STATE_IDLE);
                } else {
                    v.setTranslationX(offset);
                    update(state, offset);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_IDLE) {
                    return false;
                }
                // On release the view snaps straight to 0, reporting state 3 with the old offset
                // and then 0; overscroll-decor animates the return and goes idle only when that
                // animation ends.
                setState(STATE_BOUNCE_BACK);
                update(STATE_BOUNCE_BACK, v.getTranslationX());
                v.setTranslationX(0);
                update(STATE_BOUNCE_BACK, 0);
                setState(STATE_IDLE);
                return true;
            default:
                return false;
        }
    }
}
