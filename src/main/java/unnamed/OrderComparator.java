/*
 * Orders Ordered items by getOrder using Kotlin's compareValues, which puts null before any
 * non-null value; any other type fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Ordered) first).getOrder(), ((Ordered) second).getOrder());
    }
}
