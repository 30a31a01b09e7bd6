/*
 * Animates rows in by fading them in while they slide up from a quarter of their height below. It
 * animates them out by reversing that motion. t0 puts a view in the start state, g0 animates it
 * back to rest, and j0 animates it out to the same offset. Both animations use the interpolator
 * that the constructor stores in s.
 */
package com.dravibex.driver.common.flexibleadapter;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.a_2;

public class FadeSlideAnimator extends a_2{

    public FadeSlideAnimator(Interpolator interpolator) {
        this.s = interpolator;
    }

    @Override
    protected boolean t0(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // The offset is a quarter of the current height: a 200 px row starts 50 px lower.
        view.setTranslationY(view.getHeight() * 0.25f);
        holder.itemView.setAlpha(0.0f);
        return true;
    }

    @Override
    protected void g0(RecyclerView.ViewHolder holder, int position) {

        ViewCompat.animate(holder.itemView)
                .translationY(0.0f)
                .alpha(1.0f)
                .setDuration(l())
                .setInterpolator(s)
                .setListener(new k_2(holder))
                .start();
    }

    @Override
    protected void j0(RecyclerView.ViewHolder holder, int position) {
        ViewCompat.animate(holder.itemView)
                .translationY(holder.itemView.getHeight() * 0.25f)
                .alpha(0.0f)
                .setDuration(o())
                .setInterpolator(s)
                .setListener(new l_2(holder))
                .start();
    }
}
