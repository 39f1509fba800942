/*
 * Orders SpaceChildSummary items by their order string and falls back to name when order is null.
 */
package unnamed;

import java.util.Comparator;

public final class DisplayNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        SpaceChildSummary first = (SpaceChildSummary) o1;
        String firstKey = first.order;
        if (firstKey == null) {
            firstKey = first.name;
        }
        SpaceChildSummary second = (SpaceChildSummary) o2;
        String secondKey = second.order;
        if (secondKey == null) {
            secondKey = second.name;
        }
        // compareValues sorts null before non-null, so items with neither order nor name come
        // first.
        return kotlin.comparisons.ComparisonsKt.compareValues(firstKey, secondKey);
    }
}
