/*
 * A function type that also reports its parameter count.
 */
package unnamed;

public interface ArityFunction<R> extends BaseFunction<R> {
    int getArity();
}
