/*
 * Range over comparable values whose end bound belongs to the range.
 */
package unnamed;

public interface InclusiveRange<T extends Comparable<? super T>> {

    T getStart();

    T getEndInclusive();
}
