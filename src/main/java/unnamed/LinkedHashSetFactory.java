/*
 * Supplies a new, empty, insertion-ordered LinkedHashSet on each get call.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LinkedHashSetFactory implements ValueProvider<Object> {
    @Override
    public final Object get() {
        return new LinkedHashSet<Object>();
    }
}
