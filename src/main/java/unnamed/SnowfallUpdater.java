/*
 * One animation step for a snowfall view. It moves each active flake by its speed and recycles or
 * parks flakes that fall below the view. When fading is enabled it fades each flake by its height,
 * and it asks for a redraw when any flake was active.
 */
package unnamed;

import android.graphics.Paint;

import com.jetradarmobile.snowfall.SnowfallView;
import com.jetradarmobile.snowfall.Snowflake;

public final class SnowfallUpdater
        implements Runnable {
    public final SnowfallView view;

    @Override
    public final void run() {
        boolean invalidate = false;
        // Does nothing while view.snowflakes is null.
        if (this.view.snowflakes != null) {
            for (Snowflake it : this.view.snowflakes) {
                if (it.isActive()) {
                    double x = it.x;
                    double speedX = it.speedX;
                    it.x = x + speedX;
                    double y = it.y;
                    double speedY = it.speedY;
                    it.y = y + speedY;
                    // A flake that falls past parentHeight is either recycled or parked just below
                    // the view.
                    if (it.y > it.params.parentHeight) {
                        if (it.shouldRecycle) {
                            // A flake that was parked earlier is reset with null. Any other
                            // recycled flake is reset with minus its size, for example -8.0 for
                            // size 8.
                            if (it.stopped) {
                                it.stopped = false;
                                it.reset(null);
                            } else {
                                it.reset(-(double) it.size);
                            }
                        } else {
                            // A flake that does not recycle is pinned one size below the bottom
                            // and flagged stopped, so later frames start from that spot.
                            it.y = (double) it.params.parentHeight + it.size;
                            it.stopped = true;
                        }
                    }
                    if (it.params.fadingEnabled) {
                        Paint paint = it.getPaint();
                        float maxAlpha = it.alpha;
                        float remaining = (float) (it.params.parentHeight - it.y);
                        float fraction = remaining / it.params.parentHeight;
                        // Alpha scales with the share of height still left. With alpha 255, parent
                        // height 1000 and y 250, the paint gets (int)(255 * 750 / 1000) = 191.
                        int alpha = (int)(maxAlpha * fraction);
                        paint.setAlpha(alpha);
                    }
                    invalidate = true;
                }
            }
            // Inactive flakes do not move and do not set the flag, so a field with no active flake
            // posts no redraw.
            if (invalidate) {
                this.view.postInvalidateOnAnimation();
            }
        }
    }

    public SnowfallUpdater(SnowfallView view) {
        this.view = view;
    }
}
