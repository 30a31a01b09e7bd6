// Stand-in for FlycoAnimation's BaseAnimatorSet (obfuscated d.g.a.a_2): subclasses fill animatorSet
// in setAnimation(view); playOn resets the view and plays the set.
package d.g.a;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class a_2 {
    protected long duration = 500;
    protected AnimatorSet animatorSet;

    public abstract void setAnimation(View view);

    public void playOn(View view) {
        view.setAlpha(1);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
