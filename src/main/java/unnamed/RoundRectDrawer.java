/*
 * Draws a rounded rectangle filling the given bounds, using the same radius on both axes for every
 * corner.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RoundRectDrawer implements ShapeDrawer.Renderer {
    public final int radius;

    public RoundRectDrawer(int radius) {
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, RectF bounds) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
