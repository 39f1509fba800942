/*
 * Holds one shared process-wide boolean flag, initially false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagHolder {
    public static final AtomicBoolean flag = new AtomicBoolean();
}
