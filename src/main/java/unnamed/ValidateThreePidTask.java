/*
 * Task contract taking a phone-number three-pid with a validation code and yielding Unit; Params
 * is a value holder compared, hashed and printed by those two fields.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface ValidateThreePidTask extends Task<ValidateThreePidTask.Params, Unit> {
    public final class Params {
        public final ThreePidEntity.Msisdn threePid;

        public final int hashCode() {
            // Both fields are non-null, so no null guard is needed: with hashes t and c the result
            // is t*31 + c.
            return (this.threePid.hashCode() * 31) + this.code.hashCode();
        }

        public final String code;

        public final String toString() {
            return "Params(threePid=" + this.threePid + ", code=" + this.code + ')';
        }

        /**
         * A null threePid or code is rejected when Params is built.
         */
        public Params(ThreePidEntity.Msisdn threePid, String code) {
            Intrinsics.checkNotNullParameter(threePid, "threePid");
            Intrinsics.checkNotNullParameter(code, "code");
            this.threePid = threePid;
            this.code = code;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.threePid, params.threePid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.code, params.code)) {
                return false;
            }
            return true;
        }
    }
}
