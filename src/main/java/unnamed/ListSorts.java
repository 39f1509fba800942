/*
 * Sorts the given list in place, creating a new OrderComparator2 on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public abstract class ListSorts implements Sortable {
    public static void sort(ArrayList list) {
        Collections.sort(list, new OrderComparator2());
    }
}
