/*
 * Builds a horizontal row of repeatCount identical underline shapes, each as thick as the rule
 * thickness for the current level, separated by spacers twice that thickness wide.
 */
package unnamed;

public final class RepeatedShape extends CloneableConfig {
   public float offsetX;
   public float offsetY;
   public int repeatCount;

   public RepeatedShape(int repeatCount) {
      this.repeatCount = repeatCount;
   }

   @Override
   public final Box createHandler(Constraints constraints) {
      // A count of zero yields a spacer with all four sizes zero.
      if (this.repeatCount == 0) {
         return new Spacer2(0.0F, 0.0F, 0.0F, 0.0F);
      } else {
         Padding padding = constraints.padding;
         float thickness = ((Measurable) padding).getRuleThickness(constraints.level);
         UnderlineDrawable shape = new UnderlineDrawable(this.offsetX, thickness, this.offsetY);

         Spacer2 spacer = new Spacer2(2.0F * thickness, 0.0F, 0.0F, 0.0F);
         ContentGroup group = new ContentGroup();

         int i;
         // All shapes but the last are followed by a spacer; for example, a count of 3 gives
         // shape, space, shape, space, shape.
         for(i = 0; i < this.repeatCount - 1; ++i) {
            group.appendChild(shape);
            group.appendChild(spacer);
         }

         // For a negative count the loop adds nothing and this check fails too, so an empty group
         // is returned.
         if (this.repeatCount > 0) {
            group.appendChild(shape);
         }

         return group;
      }
   }
}
