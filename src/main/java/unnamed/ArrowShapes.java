/*
 * Builds a horizontal arrow box of a requested length from a left or right arrowhead glyph. If the
 * glyph alone is long enough it is returned as is; otherwise a shaft is built from repeated
 * minus-and-space pairs plus one horizontally scaled minus that fills the rest, and the arrowhead
 * is put at the matching end. Both paths halve the arrowhead's depth, and the long path keeps its
 * height.
 */
package unnamed;

public final class ArrowShapes {
   public static final Style minusName = Style.byName("minus");
   public static final Style leftArrowName = Style.byName("leftarrow");
   public static final Style rightArrowName = Style.byName("rightarrow");

   public static Box createArrow(boolean left, Constraints constraints, float length) {
      Style arrowStyle;
      Box arrow;
      if (left) {
         arrowStyle = leftArrowName;
      } else {
         arrowStyle = rightArrowName;
      }

      arrow = arrowStyle.createHandler(constraints);
      float height = arrow.height;
      float depth = arrow.depth;
      float arrowWidth = arrow.width;
      // A requested length no greater than the arrowhead width returns the glyph alone, with only
      // its depth halved.
      if (length <= arrowWidth) {
         arrow.depth = depth / 2.0F;
         return arrow;
      } else {
         Box minusBox = new SymbolElement(minusName, "").createHandler(constraints);
         Box spaceBox = new Evaluator(-4.0F, 0.0F, 5).createHandler(constraints);
         float minusWidth = minusBox.width;
         float spaceWidth = spaceBox.width;
         // step is the advance of one minus-plus-space pair; reserved is the width held back for
         // the arrowhead and one space.
         float step = minusWidth + spaceWidth;
         float reserved = arrowWidth + spaceWidth;
         ContentGroup group = new ContentGroup();

         // repeat minus signs until the remaining shaft is shorter than one step
         float covered = 0.0F;
         float remaining;
         while (true) {
            remaining = length - reserved;
            // Example: length 30, reserved 10, step 6 gives remaining 20; pairs are added while
            // covered < 14, so covered goes 0, 6, 12, 18 and 2 units are left for the scaled
            // minus.
            if (!(covered < remaining - step)) {
               break;
            }
            group.appendChild(minusBox);
            group.appendChild(spaceBox);
            covered += step;
         }

         // scale stretches or shrinks one minus to exactly the leftover width, and shift is a
         // spacing offset proportional to that scale.
         float scale = (remaining - covered) / minusBox.width;
         float shift = -2.0F * scale;
         group.appendChild(new Evaluator(shift, 0.0F, 5).createHandler(constraints));
         group.appendChild((new ScaledBitmapTransformation(minusName, scale, 1.0D)).createHandler(constraints));
         if (left) {
            // For a left arrow, inserting the spacing box and then the head at index 0 leaves the
            // head first; for a right arrow both are appended after the shaft.
            group.insertChild(0, (new Evaluator(-3.5F, 0.0F, 5)).createHandler(constraints));
            group.insertChild(0, arrow);
         } else {
            group.appendChild((new Evaluator(shift - 2.0F, 0.0F, 5)).createHandler(constraints));
            group.appendChild(arrow);
         }

         group.depth = depth / 2.0F;
         group.height = height;
         return group;
      }
   }
}
