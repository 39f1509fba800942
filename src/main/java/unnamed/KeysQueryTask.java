/*
 * Declares a task that takes a list of user ids plus a token and yields a KeysQueryResponse.
 * Params is its value-style input, with equality and hashing over both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.gallarel.android.sdk.internal.crypto.model.rest.KeysQueryResponse;
import org.gallarel.android.sdk.internal.task.Task;

public interface KeysQueryTask extends Task<KeysQueryTask.Params, KeysQueryResponse> {

    final class Params {
        public final List<String> userIds;
        public final String token;

        /**
         * userIds is stored as passed, not copied.
         */
        public Params(ArrayList userIds, String token) {
            this.userIds = userIds;
            this.token = token;
        }

        @Override
        public final String toString() {
            return StringBuilders.appendClosing(StringBuilderFactory.create("Params(userIds=").append(userIds).append(", token="), token, ')');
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
            // Both fields are compared with null-tolerant equality; the first mismatch returns
            // false.
            if (!Intrinsics.areEqual(userIds, other.userIds)) {
                return false;
            }
            if (!Intrinsics.areEqual(token, other.token)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Multiplies userIds' hash by 31 and adds token's hash, with a null token adding 0;
            // userIds must be non-null here.
            int result = userIds.hashCode() * 31;
            return result + (token == null ? 0 : token.hashCode());
        }
    }
}
