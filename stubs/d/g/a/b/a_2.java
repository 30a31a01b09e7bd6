// Stand-in for FlycoAnimation's BounceBottomEnter (obfuscated d.g.a.b.a_2): fades in while bouncing
// up from below.
package d.g.a.b;

import android.animation.ObjectAnimator;
import android.view.View;

public class a_2 extends d.g.a.a_2 {
    public a_2() {
        duration = 1000;
    }

    @Override
    public void setAnimation(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "translationY", 250 * density, -30, 10, 0));
    }
}
