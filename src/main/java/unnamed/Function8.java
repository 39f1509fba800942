/*
 * Eight-argument function type declared by its type parameters alone; it adds no methods of its
 * own.
 */
package unnamed;

public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends re0<R> {
}
