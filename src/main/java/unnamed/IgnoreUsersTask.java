/*
 * Declares a task that takes lists of user ids to ignore and to un-ignore, and yields Unit. Params
 * is a value holder: two instances are equal when both of their lists are equal. hashCode is built
 * from the same two lists, so it agrees with equals.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

import org.gallarel.android.sdk.internal.task.Task;

public interface IgnoreUsersTask extends Task<IgnoreUsersTask.Params, Unit> {

    final class Params {
        public final List<String> userIdsToIgnore;
        public final List<String> userIdsToUnIgnore;

        // bit 1 and bit 2 of the mask replace the matching argument with an empty list
        public Params(List userIdsToIgnore, List userIdsToUnIgnore, int mask) {
            // Example: the no-argument constructor passes mask 3, so both bits are set and both
            // null arguments become empty lists before the checks below.
            if ((mask & 1) != 0) {
                userIdsToIgnore = EmptyList.INSTANCE;
            }
            if ((mask & 2) != 0) {
                userIdsToUnIgnore = EmptyList.INSTANCE;
            }
            // The null checks run after the mask substitution. A null list is therefore accepted
            // only when its mask bit is set; otherwise construction throws.
            Intrinsics.checkNotNullParameter(userIdsToIgnore, "userIdsToIgnore");
            Intrinsics.checkNotNullParameter(userIdsToUnIgnore, "userIdsToUnIgnore");
            this.userIdsToIgnore = userIdsToIgnore;
            this.userIdsToUnIgnore = userIdsToUnIgnore;
        }

        @Override
        public final String toString() {
            return BuilderTail.appendLast(StringBuilders.of("Params(userIdsToIgnore=").append(userIdsToIgnore).append(", userIdsToUnIgnore="), userIdsToUnIgnore, ')');
        }

        public Params() {
            this(null, null, 3);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            if (!Intrinsics.areEqual(userIdsToIgnore, other.userIdsToIgnore)) {
                return false;
            }
            if (!Intrinsics.areEqual(userIdsToUnIgnore, other.userIdsToUnIgnore)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The first list's hash times 31 plus the second's, so swapping the two lists usually
            // changes the result.
            int result = userIdsToIgnore.hashCode() * 31;
            return userIdsToUnIgnore.hashCode() + result;
        }
    }
}
