/*
 * Draws a calendar-like icon: a tilted rectangle outline in dark gray and five small squares. The
 * canvas state, colour and stroke are saved first and restored at the end, so the caller's context
 * comes back unchanged.
 */
package unnamed;

public final class CalendarIcon extends Box {
   public static final ArgbColor DARK_GRAY = new ArgbColor(102, 102, 102);
   public static final ArgbColor BLUE_LIGHT = new ArgbColor(153, 153, 255);
   public static final StrokeStyle iconSize;

   @Override
   public final void draw2D(RenderContext g, float x, float y) {
      CanvasState oldState = g.getState();
      ArgbColor oldColor = g.getColor();
      StrokeStyle oldStroke = g.getStroke();
      float scale = this.scale;
      // Moves the origin right by a fraction of scale and up by about 0.81 of scale from the
      // baseline y.
      g.translate(0.25F * scale / 2.15F + x, y - scale * 0.81395346F);
      g.setColor(DARK_GRAY);
      g.setStroke(iconSize);
      // Converts icon units to drawing units; with scale 2.15 the factor is 2.15 * 0.05 / 2.15 =
      // 0.05.
      double factor = this.scale * 0.05F / 2.15F;
      g.scale(factor, factor);
      // Rotates around (20.5, 17.5) for the rectangle only; the opposite rotation two lines down
      // keeps the dots upright.
      g.rotate(-0.4537856055185257, 20.5D, 17.5D);
      g.drawRect(43, 32);
      g.rotate(0.4537856055185257, 20.5D, 17.5D);
      g.setStroke(oldStroke);
      drawDot(g, 16.0F, -5.0F);
      drawDot(g, -1.0F, 7.0F);
      drawDot(g, 5.0F, 28.0F);
      drawDot(g, 27.0F, 24.0F);
      drawDot(g, 36.0F, 3.0F);
      g.setStroke(oldStroke);
      g.setState(oldState);
      g.setColor(oldColor);
   }

   /**
    * Each dot's translation is undone at the end, so every offset is measured from the same shared
    * origin.
    */
   public static void drawDot(RenderContext g, float xx, float yy) {
      g.setColor(BLUE_LIGHT);
      g.translate(xx, yy);
      g.save();
      g.setColor(ArgbColor.WHITE);
      g.drawRect(8, 8);
      g.translate(-xx, -yy);
   }

   @Override
   public final int getLayer() {
      return 0;
   }

   static {
      iconSize = new StrokeStyle(3.8F, 4.0F);
   }

   /**
    * Height and depth are zero, so only the width and scale set the icon's size.
    */
   public CalendarIcon(float width, float scale) {
      this.height = 0.0F;
      this.scale = scale;
      this.width = width;
      this.depth = 0.0F;
   }
}
