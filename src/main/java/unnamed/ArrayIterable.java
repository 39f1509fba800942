/*
 * Wraps an object array as a Kotlin Sequence. Each iterator() call delegates to
 * AuditUtils.arrayIterator over the same stored array, which is kept by reference and not copied.
 */
package unnamed;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class ArrayIterable implements Sequence<Object> {
    public final Object[] elements;

    public ArrayIterable(Object[] objArr) {
        this.elements = objArr;
    }

    @Override
    public Iterator<Object> iterator() {
        return AuditUtils.arrayIterator(this.elements);
    }
}
