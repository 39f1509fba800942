/*
 * Task contract that takes search Params and returns a list of users. Params is a value object
 * with a limit, the search text and a set of user ids to exclude, and its equals and hashCode both
 * cover all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

import org.gallarel.android.sdk.api.session.user.model.User;
import org.gallarel.android.sdk.internal.task.Task;

public interface SearchUsersTask extends Task<SearchUsersTask.Params, List<? extends User>> {

    public static final class Params {
        public final int limit;
        public final String search;
        public final Set<String> excludedUserIds;

        public Params(final int limit, final String search, final Set<String> excludedUserIds) {
            // Both references are required, since hashCode calls excludedUserIds.hashCode()
            // without a null check.
            Intrinsics.checkNotNullParameter(search, "search");
            Intrinsics.checkNotNullParameter(excludedUserIds, "excludedUserIds");
            this.limit = limit;
            this.search = search;
            this.excludedUserIds = excludedUserIds;
        }

        @Override
        public final int hashCode() {
            // combineHash gets the search text, limit times 31 and 31, and the set's hash is added
            // to its result; because the three fields equals compares are the only inputs, equal
            // Params always hash alike.
            final int searchHash = StringBuildUtils.combineHash(this.search, this.limit * 31, 31);
            return this.excludedUserIds.hashCode() + searchHash;
        }

        @Override
        public final String toString() {
            final StringBuilder sb = StringBuilderFactory.create("Params(limit=");
            sb.append(this.limit);
            sb.append(", search=");
            sb.append(this.search);
            sb.append(", excludedUserIds=");
            sb.append(this.excludedUserIds);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            final Params params = (Params)o;
            // The exclusions are compared with Set equality, so two sets holding the same ids
            // match whatever their order.
            return this.limit == params.limit && Intrinsics.areEqual(this.search, params.search) && Intrinsics.areEqual(this.excludedUserIds, params.excludedUserIds);
        }
    }
}
