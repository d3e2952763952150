// Stand-in for MPAndroidChart's ChartAnimator (com.github.mikephil.charting): not the library,
// only the members this app calls. Holds the animation phases (0..1) the renderers scale by.
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    /** listener is told of each step, so the chart can redraw. */
    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    /** Runs phaseX from 0 to 1 over the given time. */
    public void animateX(int durationMillis) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        animator.setDuration(durationMillis);
        if (listener != null) {
            animator.addUpdateListener(listener);
        }
        animator.start();
    }

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phase) {
        this.phaseX = phase;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
