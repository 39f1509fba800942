/*
 * Task contract that takes a list of user IDs and produces Unit. Its nested params class is a
 * value holder whose equality and hash come from the list alone.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gallarel.android.sdk.internal.task.Task;

public interface FetchUsersTask extends Task<FetchUsersTask.FetchUsersParams, Unit> {

    final class FetchUsersParams {
        public final List<String> userIds;

        public FetchUsersParams(List<String> userIds) {
            // A null list is rejected at construction with Kotlin's parameter check, so hashCode
            // can call userIds.hashCode without a null guard.
            Intrinsics.checkNotNullParameter(userIds, "userIds");
            this.userIds = userIds;
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("Params(userIds=");
            sb.append(this.userIds);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object object) {
            // The same instance is equal at once. Otherwise the lists are compared with
            // List.equals, so order and duplicates matter: [a, b] differs from [b, a], and [a]
            // differs from [a, a].
            if (this != object) {
                if (!(object instanceof FetchUsersParams)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.userIds, ((FetchUsersParams) object).userIds)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.userIds.hashCode();
        }
    }
}
