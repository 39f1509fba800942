/*
 * Resizes a view on each animator frame by writing the animated value into shared layout params
 * and asking the container to lay out again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ResizeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LinearLayout.LayoutParams params;
    public final ViewGroup container;

    public ResizeAnimatorUpdateListener(final LinearLayout.LayoutParams params, final ViewGroup container) {
        this.params = params;
        this.container = container;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        final LinearLayout.LayoutParams params = this.params;
        final ViewGroup container = this.container;
        // Width and height get the same value, so the view stays square; the animator must produce
        // Integer values or these casts fail.
        params.height= (int) animation.getAnimatedValue();
        params.width = (int) animation.getAnimatedValue();
        // Changed layout params show only after a new layout pass, which this call requests.
        container.requestLayout();
    }

}
