/*
 * Holds one process-wide ItemSetProvider in an AtomicReference, starting as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CurrentInstanceHolder {
    public static final AtomicReference<ItemSetProvider> current = new AtomicReference<>(null);
}
