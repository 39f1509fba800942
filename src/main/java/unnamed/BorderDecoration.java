/*
 * Wraps another decoration's box in a stroked frame, with filled strips borderWidth thick along
 * its bottom and right edges. The constructor reuses the wrapped decoration's box, thickness and
 * space and grows depth and width by borderWidth so layout leaves room for the strips. draw paints
 * the inner box, then the frame, then the two strips, and restores the caller's stroke at the end.
 */
package unnamed;

import android.graphics.Paint;

public final class BorderDecoration extends Decoration {
   public float borderWidth;

   public BorderDecoration(Decoration decoration, float borderWidth) {
      super(decoration.box, decoration.thickness, decoration.space);
      this.borderWidth = borderWidth;
      this.depth += borderWidth;
      ((Box) this).width += borderWidth;
   }

   @Override
   public final void draw(RenderContext context, float x, float y) {
      float thickness = this.thickness;
      // Insetting by half the stroke width keeps the frame's stroke inside the box edge.
      float halfThickness = thickness / 2.0F;
      this.box.draw(context, this.space + x + thickness, y);
      StrokeConfig savedStroke = context.getStroke();
      context.setStroke(new StrokeConfig(this.thickness));
      float frameX = x + halfThickness;
      float height = this.height;
      float frameY = y - height + halfThickness;
      float width = ((Box) this).width;
      float shadow = this.borderWidth;
      float frameThickness = this.thickness;
      float frameHeight = height + this.depth - shadow - frameThickness;
      context.paint.setStyle(Paint.Style.STROKE);
      // The frame's width and height leave out borderWidth and thickness, so width 20, borderWidth
      // 3 and thickness 2 give a frame from x+1 to x+16.
      context.canvas.drawRect(frameX, frameY, frameX + (width - shadow - frameThickness), frameY + frameHeight, context.paint);
      // one device pixel at the current scale
      float pixel = (float) Math.abs(1.0D / context.getTransform().scaleX);
      // The strips use FILL style, so this thin stroke does not widen them; both strips are
      // shifted left or up by this one pixel.
      context.setStroke(new StrokeConfig(pixel));
      float bottomShadow = this.borderWidth;
      float bottomX = x + bottomShadow - pixel;
      float bottomY = this.depth + y - bottomShadow - pixel;
      float bottomWidth = ((Box) this).width - bottomShadow;
      context.paint.setStyle(Paint.Style.FILL);
      context.canvas.drawRect(bottomX, bottomY, bottomX + bottomWidth, bottomY + bottomShadow, context.paint);
      float right = x + ((Box) this).width;
      float sideShadow = this.borderWidth;
      float sideX = right - sideShadow - pixel;
      float sideTop = this.height;
      float sideY = y - sideTop + halfThickness + sideShadow;
      float sideHeight = this.depth + sideTop - 2.0F * sideShadow - halfThickness;
      context.paint.setStyle(Paint.Style.FILL);
      context.canvas.drawRect(sideX, sideY, sideX + sideShadow, sideY + sideHeight, context.paint);
      // Restores the stroke saved on entry so that later drawing is unaffected.
      context.setStroke(savedStroke);
   }

   @Override
   public final int getFontId() {
      return this.box.getFontId();
   }
}
