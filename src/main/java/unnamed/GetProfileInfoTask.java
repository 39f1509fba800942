/*
 * Abstract Task whose parameters are a Params value keyed by a user id; executeRetry narrows its
 * untyped params to Params and passes them to the Task interface's default retry implementation.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public abstract class GetProfileInfoTask implements Task {

    public static final class Params {

        @Override
        public final String toString() {
            final StringBuilder builder = new StringBuilder().append("Params(userId=");
            builder.append(this.userId).append(')');
            return builder.toString();
        }

        /**
         * Two Params are equal exactly when their userId strings are equal, and hashCode uses that
         * same string, so both stay consistent.
         */
        @Override
        public final boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    final Params params = (Params) other;
                    if (Intrinsics.areEqual(this.userId, params.userId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.userId.hashCode();
        }

        public Params(final String userId) {
            // Rejects a null userId, which hashCode depends on.
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public final String userId;
    }

    @Override
    public final Object executeRetry(final Object params, final int retries, final kotlin.coroutines.Continuation continuation) {
        // Params of any other type fail here with ClassCastException.
        return Task.DefaultImpls.executeRetry(this, (Params) params, retries, continuation);
    }

}
