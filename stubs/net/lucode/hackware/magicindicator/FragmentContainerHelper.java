// Stand-in for MagicIndicator's FragmentContainerHelper: drives indicators without a ViewPager, animating
// the scroll from the last selected index.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

public class FragmentContainerHelper {
    private final MagicIndicator[] indicators;
    private ValueAnimator animator;
    private int lastSelected;
    private int duration = 150;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public FragmentContainerHelper(MagicIndicator... indicators) {
        this.indicators = indicators;
    }

    /**
     * This stub has only this animated form; the library also has a handlePageSelected overload
     * with a flag that jumps straight to the index without animating.
     */
    public void handlePageSelected(int selectedIndex) {
        if (lastSelected == selectedIndex) {
            return;
        }
        float from = lastSelected;
        if (animator != null) {
            from = (float) animator.getAnimatedValue();
            animator.cancel();
        } else {
            for (MagicIndicator m : indicators) {
                m.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
            }
        }
        for (MagicIndicator m : indicators) {
            m.onPageSelected(selectedIndex);
        }
        final ValueAnimator anim = ValueAnimator.ofFloat(from, selectedIndex);
        anim.setDuration(duration);
        anim.setInterpolator(interpolator);
        anim.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            int position = (int) Math.floor(value);
            for (MagicIndicator m : indicators) {
                m.onPageScrolled(position, value - position, 0);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (animator == anim) {
                    animator = null;
                    for (MagicIndicator m : indicators) {
                        m.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                    }
                }
            }
        });
        animator = anim;
        lastSelected = selectedIndex;
        anim.start();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new AccelerateDecelerateInterpolator() : interpolator;
    }
}
