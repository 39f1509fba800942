/*
 * Config whose createHandler ignores its constraints and returns a Spacer2 built from four zero
 * values.
 */
package unnamed;

public final class ZeroPaddingProvider extends CloneableConfig {
   @Override
   public final Box createHandler(Constraints constraints) {
      return new Spacer2(0.0F, 0.0F, 0.0F, 0.0F);
   }
}
