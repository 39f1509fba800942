/*
 * Orders SpaceChildInfo values by their order field; compareValues puts a null order first.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((SpaceChildInfo) obj).order, ((SpaceChildInfo) obj2).order);
    }
}
