/*
 * Static Paint, Rect and RectF objects shared for temporary drawing; the Paint uses flag 1,
 * Paint.ANTI_ALIAS_FLAG.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public abstract class TempDrawing {
    public static final Paint tempPaint = new Paint(1);
    public static final Rect tempRect = new Rect();
    public static final RectF tempRectF = new RectF();
}
