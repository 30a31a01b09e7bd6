/*
 * Gives its first two children a looping, synchronised pulse. The second child scales between 75%
 * and full size, while the first shrinks from 120% and fades in to half opacity, and each reverses
 * forever. Building the view with attributes prepares an empty AnimatorSet. Once the children
 * exist, onFinishInflate builds the two animators and hands them to that set to run together.
 */
package com.dortanor.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class RippleBackground extends RelativeLayout {


    private AnimatorSet animatorSet;
    private ArrayList<Animator> animators;

    /**
     * Length in milliseconds of one direction of each animation. With REVERSE repeats, a full
     * out-and-back cycle takes 1200 ms.
     */
    int duration= 600;

    View centerView;

    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Layout-editor previews return here, before the attribute check and before the animator
        // objects are created.
        if (isInEditMode())
            return;

        if (null == attrs) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
        a.recycle();

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animators = new ArrayList<Animator>();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View rippleView = getChildAt(1);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("ScaleX", 0.75f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("ScaleY", 0.75f, 1.0f);
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(rippleView, scaleX, scaleY);
        // INFINITE with REVERSE makes the scale run 0.75 to 1.0, then 1.0 back to 0.75, without
        // end.
        scaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleAnimator.setStartDelay(0);
        scaleAnimator.setDuration(duration);
        animators.add(scaleAnimator);

        // Index 0 moves the opposite way in size: it shrinks toward 1.0 while becoming visible as
        // the other child grows, then both reverse together.
        centerView = getChildAt(0);
        PropertyValuesHolder rippleScaleX = PropertyValuesHolder.ofFloat("ScaleX", 1.2f, 1.0f);
        PropertyValuesHolder rippleScaleY = PropertyValuesHolder.ofFloat("ScaleY", 1.2f, 1.0f);
        PropertyValuesHolder rippleAlpha = PropertyValuesHolder.ofFloat("Alpha", 0.0f, 0.5f);
        ObjectAnimator rippleAnimator = ObjectAnimator.ofPropertyValuesHolder(centerView, rippleScaleX, rippleScaleY, rippleAlpha);
        rippleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rippleAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        rippleAnimator.setStartDelay(0);
        rippleAnimator.setDuration(duration);
        animators.add(rippleAnimator);

        // The same duration and zero delay on both animators keep their cycles in step inside the
        // set.
        animatorSet.playTogether(animators);
    }

}
