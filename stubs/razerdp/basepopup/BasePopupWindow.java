// Stand-in for BasePopup (razerdp.basepopup): a PopupWindow-based popup whose content comes from
// the subclass's g() (onCreateContentView); shown over a dimmed screen at its gravity, or below an
// anchor, with the subclass's show/dismiss animations. Obfuscated members are named where declared.
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout decor;
    private final View content;
    private final PopupWindow window;
    private int gravity = -1;
    private boolean allowDismissOutside = true;
    private boolean dismissing;
    private OnDismissListener dismissListener;

    public BasePopupWindow(Context context) {
        this(context, 0, 0, 0);
    }

    /** width/height 0 keep the content layout's own size; flag is not used. */
    public BasePopupWindow(Context context, int width, int height, int flag) {
        this.context = context;
        decor = new FrameLayout(context);
        decor.setBackgroundColor(0x8f000000);
        decor.setOnClickListener(v -> {
            if (allowDismissOutside) l();
        });
        content = g();
        if (content != null) {
            content.setClickable(true);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            int w = width != 0 ? width : lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
            int h = height != 0 ? height : lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            decor.addView(content, new FrameLayout.LayoutParams(w, h));
        }
        window = new PopupWindow(decor, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(() -> {
            if (dismissListener != null) dismissListener.onDismiss();
        });
    }

    /** onCreateContentView. */
    public abstract View g();

    /** onCreateDismissAnimation. */
    protected Animation A() {
        return null;
    }

    /** onCreateDismissAnimator. */
    protected Animator C() {
        return null;
    }

    /** onCreateShowAnimation. */
    protected Animation E() {
        return null;
    }

    /** onCreateShowAnimator. */
    protected Animator G() {
        return null;
    }

    /** createPopupById: inflates the layout, keeping its root layout params. */
    public View k(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    /** findViewById in the content. */
    public View o(int id) {
        return content == null ? null : content.findViewById(id);
    }

    /** getContext: the activity the popup belongs to. */
    public Activity p() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    /** getDefaultAlphaAnimator: fades the content in. */
    protected Animator r() {
        return ObjectAnimator.ofFloat(s(), "alpha", 0f, 1f).setDuration(300);
    }

    /** getDisplayAnimateView. */
    public View s() {
        return content;
    }

    /** setAlignBackground: the only alignment here is the one i0 uses, background below the anchor. */
    public BasePopupWindow T(boolean align) {
        // The flag is ignored here. In BasePopup, false lets the dimmed background cover the whole
        // screen, including the anchor.
        return this;
    }

    /** setAlignBackgroundGravity: see T. */
    public BasePopupWindow U(int gravity) {
        // The gravity is dropped here. In BasePopup it picks the side on which the dimmed
        // background lines up with the popup.
        return this;
    }

    /** setAllowDismissWhenTouchOutside. */
    public BasePopupWindow V(boolean allow) {
        allowDismissOutside = allow;
        return this;
    }

    /** setAllowInterceptTouchEvent: the popup window here always takes the touches around the content. */
    public BasePopupWindow W(boolean intercept) {
        // The flag is ignored here. In BasePopup, false lets touches outside the popup reach the
        // views beneath it.
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    /** setPopupGravity: where the content sits on the screen (or below the anchor). */
    public BasePopupWindow d0(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** setPopupWindowFullScreen: whether the popup may cover the status bar. */
    public BasePopupWindow f0(boolean fullScreen) {
        window.setLayoutInScreenEnabled(fullScreen);
        return this;
    }

    public void showPopupWindow() {
        show(null);
    }

    /** The popup drops down below the anchor. */
    public void showPopupWindow(View anchor) {
        show(anchor);
    }

    /** isShowing. */
    public boolean v() {
        return window.isShowing();
    }

    /** dismiss: asks the listener's a() (onBeforeDismiss) first and plays the dismiss animation. */
    public void l() {
        if (!window.isShowing() || dismissing) return;
        if (dismissListener != null && !dismissListener.a()) return;
        long duration = 0;
        Animation animation = A();
        Animator animator = animation == null ? C() : null;
        if (animation != null) {
            content.startAnimation(animation);
            duration = animation.computeDurationHint();
        } else if (animator != null) {
            animator.start();
            duration = animator.getTotalDuration();
        }
        if (duration <= 0) {
            window.dismiss();
            return;
        }
        dismissing = true;
        decor.postDelayed(() -> {
            dismissing = false;
            window.dismiss();
        }, duration);
    }

    private void show(View anchor) {
        if (window.isShowing() || content == null) return;
        int g = gravity != -1 ? gravity : anchor != null ? Gravity.TOP | Gravity.START : Gravity.CENTER;
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = g;
        if (anchor != null) window.showAsDropDown(anchor);
        else window.showAtLocation(p().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        Animation animation = E();
        if (animation != null) {
            content.startAnimation(animation);
        } else {
            Animator animator = G();
            if (animator != null) animator.start();
        }
    }

    /** Dismiss callbacks; a() is onBeforeDismiss, returning false keeps the popup open. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        public boolean a() {
            return true;
        }
    }

    /** The obfuscated spelling of OnDismissListener. */
    public abstract static class e_2 extends OnDismissListener {
    }
}
