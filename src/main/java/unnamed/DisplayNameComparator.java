package unnamed;

import java.util.Comparator;

public final class DisplayNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // When order is null, the name is used instead. This means one item's order string can be
        // compared against another item's name.
        SpaceChildInfo2 spaceChildInfo2 = (SpaceChildInfo2) obj;
        String str = spaceChildInfo2.order;
        if (str == null) {
            str = spaceChildInfo2.name;
        }
        SpaceChildInfo2 spaceChildInfo22 = (SpaceChildInfo2) obj2;
        String str2 = spaceChildInfo22.order;
        if (str2 == null) {
            str2 = spaceChildInfo22.name;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(str, str2);
    }
}
