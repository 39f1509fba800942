/*
 * Defines an abstract task whose parameters pair a user id with a new avatar URL. Retrying is
 * handed to the Task interface's default implementation, with the parameters cast to Params.
 * Params is a value class whose equality and hash code both come from its two fields.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public abstract class ChangeAvatarTask implements Task {
    @Override
    public final Object executeRetry(Object params, int retryCount, Continuation continuation) {
        // The cast throws ClassCastException if the caller passes anything other than a Params
        // instance.
        return Task.DefaultImpls.executeRetry(this, (Params) params, retryCount, continuation);
    }

    public static final class Params {
        public final String userId;
        public final String newAvatarUrl;

        public Params(String userId, String newAvatarUrl) {
            // Both fields must be non-null, and the Kotlin check throws at construction otherwise,
            // which is why hashCode can call them without null checks.
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(newAvatarUrl, "newAvatarUrl");
            this.userId = userId;
            this.newAvatarUrl = newAvatarUrl;
        }

        @Override
        public final String toString() {
            return StringBuilderUtils.appendAndClose(
                    StringBuilderFactory.create("Params(userId=").append(userId).append(", newAvatarUrl="),
                    newAvatarUrl, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            if (!Intrinsics.areEqual(userId, params.userId)) {
                return false;
            }
            if (!Intrinsics.areEqual(newAvatarUrl, params.newAvatarUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes with the usual 31 multiplier over the same two fields that
            // equals compares, so equal instances always hash alike.
            int result = userId.hashCode() * 31;
            return newAvatarUrl.hashCode() + result;
        }
    }
}
