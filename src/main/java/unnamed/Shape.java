/*
 * Drawing strategies that paint into a size-by-size square at the canvas origin: a filled
 * rectangle, an oval, or a Drawable fitted to the square's width. The rectangle and oval shapes
 * keep no per-instance state and are used through their INSTANCE singletons. DrawableShape holds a
 * Drawable, a tint flag and the drawable's height-to-width ratio. It compares and hashes by
 * drawable and tint only.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public interface Shape {

    /**
     * Draw the shape on the canvas based on the paint.
     */
    void draw(Canvas canvas, Paint paint, float size);

    /**
     * Draw a rectangle shape on the canvas based on the paint.
     */
    final class RectShape implements Shape {

        /**
         * Shared instance; draw reads only its arguments.
         */
        public static final RectShape INSTANCE = new RectShape();

        @Override
        public final void draw(Canvas canvas, Paint paint, float size) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            Intrinsics.checkNotNullParameter(paint, "paint");
            canvas.drawRect(0.0f, 0.0f, size, size, paint);
        }
    }

    /**
     * Draw an Oval shape on the canvas based on the paint,
     */
    final class OvalShape implements Shape {

        public static final OvalShape INSTANCE = new OvalShape();
        /**
         * One RectF shared by every oval draw; it is reset before each use, so no bounds carry
         * over between calls.
         */
        public static final RectF bounds = new RectF();

        @Override
        public final void draw(Canvas canvas, Paint paint, float size) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            Intrinsics.checkNotNullParameter(paint, "paint");
            RectF rectF = bounds;
            rectF.set(0.0f, 0.0f, size, size);
            canvas.drawOval(rectF, paint);
        }
    }

    /**
     * Draw a drawable on the canvas. If tint is true then applies the paint color to the drawable.
     * Else apply the paint alpha to the drawable.
     */
    final class DrawableShape implements Shape {

        public final Drawable drawable;
        public final boolean tint;
        public final float aspectRatio;

        public DrawableShape(Drawable drawable, boolean tint) {
            this.drawable = drawable;
            this.tint = tint;
            // An intrinsic size of -1 means the drawable has none. Both sizes missing gives 1, one
            // missing gives 0, which makes the drawn height 0. Otherwise the ratio is height over
            // width: 50 high by 100 wide gives 0.5.
            this.aspectRatio = drawable.getIntrinsicHeight() == -1 && drawable.getIntrinsicWidth() == -1 ? 1.0f : (drawable.getIntrinsicHeight() == -1 || drawable.getIntrinsicWidth() == -1) ? 0.0f : (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        }


        @Override
        public final void draw(Canvas canvas, Paint paint, float size) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            Intrinsics.checkNotNullParameter(paint, "paint");
            // SRC_IN keeps the drawable's own alpha but paints it in the paint colour; otherwise
            // only the paint's alpha is copied. The change stays on the drawable after this call.
            if (tint) {
                drawable.setColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setAlpha(paint.getAlpha());
            }
            // With size 40 and ratio 0.5, height is 20 and top is 10, so the bounds are (0,10) to
            // (40,30), centred vertically. A ratio above 1 gives a negative top.
            int height = (int) (aspectRatio * size);
            int top = (int) ((size - ((float) height)) / 2.0f);
            drawable.setBounds(0, top, (int) size, height + top);
            drawable.draw(canvas);
        }

        @Override
        public final String toString() {
            StringBuilder builder = StringBuilderFactory.create("DrawableShape(drawable=");
            builder.append(drawable);
            builder.append(", tint=");
            builder.append(tint);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final int hashCode() {
            Drawable shapeDrawable = drawable;
            int i = 0;
            // Drawable hash times 31, plus 1 when tinted. These are the same two fields that
            // equals compares, and aspectRatio is left out because it is computed from the
            // drawable.
            int hashCode = (shapeDrawable != null ? shapeDrawable.hashCode() : 0) * 31;
            boolean tinted = tint;
            if (tinted) {
                i = 1;
            }
            return hashCode + i;
        }


        @Override
        public final boolean equals(Object obj) {
            // The same instance is equal to itself without comparing any fields.
            if (this != obj) {
                if (obj instanceof DrawableShape) {
                    DrawableShape drawableShape = (DrawableShape) obj;
                    if (Intrinsics.areEqual(drawable, drawableShape.drawable) && tint == drawableShape.tint) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
}
