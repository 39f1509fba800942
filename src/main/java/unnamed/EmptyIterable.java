/*
 * Shared empty sequence: iteration yields nothing through the shared EmptyIterator, and slicing at
 * any index returns the same EMPTY instance.
 */
package unnamed;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptyIterable implements Sequence, IndexedSource {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public final Sequence slice(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
