/*
 * Five-type-parameter interface that redeclares getResult from ResultProvider.
 */
package unnamed;

public interface Function5<P1, P2, P3, P4, P5, R> extends ResultProvider<R> {
   Object getResult();
}
