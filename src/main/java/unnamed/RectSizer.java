/*
 * Fits an AsyncDrawable's bounds to its canvas width and leaves attach and detach as no-ops.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class RectSizer extends AsyncDrawableScheduler {
    @Override
    @NonNull
    public Rect calculateBounds(@NonNull AsyncDrawable y) {
        Rect rs = y.result.getBounds();
        int emulsionWidth = y.canvasWidth;
        int w = rs.width();
        // Narrower bounds are stretched to the canvas width with height unchanged, so 50x80 on a
        // 100-wide canvas becomes 100x80.
        if (w < emulsionWidth) {
            return new Rect(0, 0, emulsionWidth, rs.height());
        } else if (w > emulsionWidth) {
            // Wider bounds shrink with the aspect ratio kept and the height rounded: 400x200 on a
            // 100-wide canvas gives ratio 2.0 and height (int)(50+0.5)=50.
            float ratio = w / (float) rs.height();
            int h = (int) ((emulsionWidth / ratio) + 0.5F);
            return new Rect(0, 0, emulsionWidth, h);
        } else {
            // Equal widths return the drawable's own Rect, keeping its original origin.
            return rs;
        }
    }

    @Override
    public void onAttach(@NonNull AsyncDrawable y) {
    }

    @Override
    public void onDetach(@NonNull AsyncDrawable y) {
    }
}
