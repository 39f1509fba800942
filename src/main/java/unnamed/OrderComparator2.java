/*
 * Orders PasswordMatch objects by ascending startIndex, then by ascending endIndex on ties. For
 * example (2,5) sorts before (2,7) and after (1,9).
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i = ((PasswordMatch) obj).startIndex - ((PasswordMatch) obj2).startIndex;
        if (i == 0) {
            return  ((PasswordMatch) obj).endIndex - ((PasswordMatch) obj2).endIndex;
        }
        return i;
    }
}
