/*
 * Implements cm2 by placing a two-layer TransitionDrawable on the adapter's ImageView, starting it
 * at once and reporting true.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/**
 * Cross-fades from the view's current drawable to the new one.
 */
public final class CrossFadeTransition implements cm2 {
    /**
     * Transition length in milliseconds, passed to startTransition.
     */
    public final int duration;
    /**
     * When false, the old layer is not faded out, so the new layer draws over it.
     */
    public final boolean crossFadeEnabled;

    public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public final boolean a(Object o, cm2.a adapter) {
        Drawable drawable = (Drawable) o;
        dw2 imageScaledTarget = (rq0) adapter;
        Drawable target = ((ImageView) imageScaledTarget.a_4).getDrawable();
        // With no current drawable, a fully transparent ColorDrawable becomes the first layer, so
        // the new image fades in from nothing.
        if (target == null) {
            target = new ColorDrawable(0);
        }
        Drawable[] layers = {target, drawable};
        TransitionDrawable result = new TransitionDrawable(layers);
        result.setCrossFadeEnabled(this.crossFadeEnabled);
        result.startTransition(this.duration);
        ((ImageView) imageScaledTarget.a_4).setImageDrawable(result);
        return true;
    }
}
