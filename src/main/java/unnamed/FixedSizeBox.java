/*
 * Stores the given width in the inherited a; c does nothing with its arguments and d returns -1.
 */
package unnamed;

public final class FixedSizeBox extends fe {
   public FixedSizeBox(float width) {
      this.a = width;
   }

   @Override
   public final void c(RenderContext context, float x, float y) {
   }

   @Override
   public final int d() {
      return -1;
   }
}
