/*
 * Task contract that takes a Params value and yields Unit; Params carries one forceRefresh flag
 * and compares by value.
 */
package unnamed;
import kotlin.Unit;

import org.gallarel.android.sdk.internal.task.Task;

public interface GetHomeServerCapabilitiesTask extends Task<GetHomeServerCapabilitiesTask.Params, Unit> {
    public static final class Params {
        public final boolean forceRefresh;

        public String toString() {
            return "Params(forceRefresh=" + this.forceRefresh + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            // Equality depends only on forceRefresh, and Params is final, so the instanceof check
            // admits no subclass.
            return this.forceRefresh == ((Params) obj).forceRefresh;
        }

        public int hashCode() {
            // The hash is 1 for true and 0 for false, so equal Params always share a hash, as
            // equals requires.
            boolean value = this.forceRefresh;
            if (value) {
                return 1;
            }
            return 0;
        }

        public Params(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
        }
    }
}
