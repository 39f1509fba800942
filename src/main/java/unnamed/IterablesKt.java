/*
 * Static collection helpers. flatten copies the elements of each inner iterable, in outer then
 * inner order, into one new ArrayList; an empty outer iterable gives an empty list.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public class IterablesKt extends CollectionHelpers {
    public static final <T> ArrayList<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        ArrayList<T> arrayList = new ArrayList<>();
        for (Iterable<? extends T> iterable2 : iterable) {
            CollectionsHelper.addAll(iterable2, arrayList);
        }
        return arrayList;
    }

    public static final <T> int collectionSizeOrDefault(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Only a Collection reports its real size; any other Iterable yields the guess 10,
        // whatever it actually holds, so the result suits only as an initial capacity.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
