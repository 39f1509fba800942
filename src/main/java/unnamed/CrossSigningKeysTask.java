/*
 * Declares a task that takes three key infos plus optional auth data and yields Unit; Params holds
 * those inputs with value-based equality, hashing and string form.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface CrossSigningKeysTask extends Task<CrossSigningKeysTask.Params, Unit> {

    public final class Params {

        public final KeyInfo masterKey;
        public final KeyInfo userKey;
        public final KeyInfo selfSignedKey;

        /**
         * The only field treated as nullable; hashCode guards it, while the three keys have
         * hashCode called on them directly.
         */
        public final ResourceAttributes userAuthParam;

        public Params(KeyInfo masterKey, KeyInfo userKey, KeyInfo selfSignedKey, ResourceAttributes userAuthParam) {
            this.masterKey = masterKey;
            this.userKey = userKey;
            this.selfSignedKey = selfSignedKey;
            this.userAuthParam = userAuthParam;
        }

        @Override
        public final String toString() {
            // Each field is shown through its own toString, so a missing auth parameter prints as
            // userAuthParam=null.
            return "Params(masterKey=" + this.masterKey + ", userKey=" + this.userKey + ", selfSignedKey=" + this.selfSignedKey + ", userAuthParam=" + this.userAuthParam + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(obj instanceof Params)) {
                return false;
            }
            Params other = (Params) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
            // fields are compared by value, in declaration order.
            if (!Intrinsics.areEqual(this.masterKey, other.masterKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userKey, other.userKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selfSignedKey, other.selfSignedKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userAuthParam, other.userAuthParam)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the four fields with multiplier 31 in declaration order; a null userAuthParam adds
         * 0. The three keys must be non-null here. Two Params that are equal by equals get the
         * same hash, so they can be used as keys.
         */
        @Override
        public final int hashCode() {
            int result = this.masterKey.hashCode();
            int result2 = (result * 31) + this.userKey.hashCode();
            int result3 = (result2 * 31) + this.selfSignedKey.hashCode();
            ResourceAttributes authParam = this.userAuthParam;
            return (result3 * 31) + (authParam == null ? 0 : authParam.hashCode());
        }
    }
}
