/*
 * Each run feeds the owning DayView's animationElapsed over 400 into its DecelerateInterpolator,
 * stores the progress and an offset capped at animationMax, requests a redraw, adds 20 to elapsed
 * and reposts itself on the view's handler until elapsed passes 400.
 */
package com.aldatia.base_app.activities.timeuse;

/* Animates the selection handle offset of a DayView over 400 ms in 20 ms steps. */
public final class DayViewAnimator implements Runnable {
    public final DayView dayView;

    @Override
    public void run() {

        final DayView d = dayView;

        d.animationProgress =
                d.interpolator.getInterpolation((float)d.animationElapsed / 400f);

        d.animationElapsed += 20;
        d.animationOffset = (int) (d.animationMax * (d.animationProgress < 1f ? d.animationProgress : 1f));
        d.animationOffset = Math.min(d.animationOffset, d.animationMax);

        d.invalidate();

        if (d.animationElapsed <= 400) {
            d.handler.postDelayed(this, 20);
        } else {
            d.handler.removeCallbacks(this);
        }
    }

    public DayViewAnimator(DayView dayView) {
        this.dayView = dayView;
    }
}
