// Stand-in for lib.dialog.anim DialogEffect: a FlycoDialog show animation (d.g.a.a_2) that fades
// the dialog in while it pops from half size with a small overshoot.
package lib.dialog.anim.effect;

import android.animation.ObjectAnimator;
import android.view.View;

public class DialogEffect extends d.g.a.a_2 {

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.05f, 0.95f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.05f, 0.95f, 1));
    }
}
