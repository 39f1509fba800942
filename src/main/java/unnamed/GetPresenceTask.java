/*
 * A task whose retrying execution delegates to the Task interface's default implementation. The
 * nested Params type has no fields.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public abstract class GetPresenceTask implements Task {
    @Override // org.gallarel.android.sdk.internal.task.Task
    public final Object executeRetry(Object params, int remainingRetry, Continuation continuation) {
        // params must be a Params, or the cast throws ClassCastException.
        return Task.DefaultImpls.executeRetry(this, (Params) params, remainingRetry, continuation);
    }

    public static final class Params {
        /**
         * Compares null with null, so any two Params instances are equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            params.getClass();
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            throw null;
        }

        /**
         * Always returns "Params(userId=null)".
         */
        public final String toString() {
            return "Params(userId=" + ((Object) null) + ")";
        }
    }
}
