/*
 * A Kotlin function type that takes two arguments and returns R.
 */
package unnamed;

public interface PermissionsHolder<P1, P2, R> extends kotlin.Function<R> {
   public R invoke(P1 first, P2 second);
}
