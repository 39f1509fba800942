/*
 * Draws a filled rectangle of the box's width and height with the text paint. Its bottom edge sits
 * on baseline y, moved down by yOffset, and the saved color is restored afterwards.
 */
package unnamed;

import android.graphics.Paint;

public final class UnderlineDrawable extends LayoutBox {
    public float yOffset;

    public UnderlineDrawable(float height, float width, float descent) {
        yOffset = 0.0F;
        this.mHeight = height;
        this.mWidth = width;
        this.mDescent = descent;
    }

    @Override
    public final void draw(RenderContext drawContext, float x, float y) {
        ColorState savedColor = drawContext.saveColor();
        float offset = this.yOffset;
        if (offset == 0.0F) {
            float height = this.mHeight;
            // With y=100 and height 2 the rectangle spans 98 to 100; the other branch with yOffset
            // 3 spans 101 to 103.
            float top = y - height;
            float width = this.mWidth;
            drawContext.textPaint.setStyle(Paint.Style.FILL);
            drawContext.canvas.drawRect(x, top, x + width, top + height, drawContext.textPaint);
        } else {
            float height = this.mHeight;
            float top = y - height + offset;
            float width = this.mWidth;
            drawContext.textPaint.setStyle(Paint.Style.FILL);
            drawContext.canvas.drawRect(x, top, x + width, top + height, drawContext.textPaint);
        }
        drawContext.restoreColor(savedColor);
    }

    public UnderlineDrawable(float height, float width, float yOffset, int flags) {
        this.mHeight = height;
        this.mWidth = width;
        // This constructor fixes descent at 0 and takes yOffset, whereas the other constructor
        // takes descent and leaves yOffset at 0.
        mDescent = 0.0F;
        this.yOffset = yOffset;
    }

    @Override
    public final int getKind() {
        return -1;
    }
}
