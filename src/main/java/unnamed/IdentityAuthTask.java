/*
 * A task that takes an IdentityAuthParams and returns Unit; the params class is a value holder
 * whose equality, hash and string form all come from its single identityAuthAPI field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;
import kotlin.Unit;

public interface IdentityAuthTask extends Task<IdentityAuthTask.IdentityAuthParams, Unit> {

    final class IdentityAuthParams {
        public final IdentityAuthApi identityAuthAPI;

        public IdentityAuthParams(IdentityAuthApi identityAuthAPI) {
            this.identityAuthAPI = identityAuthAPI;
        }

        public String toString() {
            return StringBuilders.create("Params(identityAuthAPI=").append(this.identityAuthAPI).append(')').toString();
        }

        public int hashCode() {
            return this.identityAuthAPI.hashCode();
        }

        /**
         * Checks the concrete class with instanceof, then compares the APIs with the null-tolerant
         * Intrinsics.areEqual, so params wrapping equal APIs are equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof IdentityAuthTask.IdentityAuthParams)) {
                return false;
            } else {
                IdentityAuthTask.IdentityAuthParams params = (IdentityAuthTask.IdentityAuthParams) other;
                if (!Intrinsics.areEqual(this.identityAuthAPI, params.identityAuthAPI)) {
                    return false;
                }
                return true;
            }
        }
    }
}
