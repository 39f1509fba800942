/*
 * Context with no content, where any two EmptyContext instances are equal and share one
 * class-based hash code, keeping hashCode consistent with equals.
 */
package unnamed;

public final class EmptyContext extends BaseContext {
   public static final EmptyContext INSTANCE = new EmptyContext();

   @Deprecated
   public EmptyContext() {
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof EmptyContext;
   }

   @Override
   public final int hashCode() {
      return EmptyContext.class.hashCode();
   }
}
