/*
 * Declares a task whose input is a Params value holding a third-party identifier entity and a
 * token, and whose result is Unit. Params is an immutable value type. Both fields are checked
 * non-null on construction, and equals, hashCode and toString are all built from the same two
 * fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;
import kotlin.Unit;

public interface SubmitThreePidTask extends Task<SubmitThreePidTask.Params, Unit> {
    final class Params {
        public final ThreePidEntity threePid;
        public final String token;

        /**
         * Takes token first, although the fields and toString list threePid first.
         */
        public Params(String token, ThreePidEntity threePid)
        {
            // A null for either argument throws at once, before any field is set; threePid is
            // checked first.
            Intrinsics.checkNotNullParameter(threePid, "threePid");
            Intrinsics.checkNotNullParameter(token, "token");
            this.threePid = threePid;
            this.token = token;
        }

        @Override
        public final String toString()
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Params(threePid=");
            stringBuilder.append(threePid);
            stringBuilder.append(", token=");
            stringBuilder.append(token);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        @Override
        public final boolean equals(Object obj)
        {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(threePid, params.threePid)) {
                return false;
            }
            if (!Intrinsics.areEqual(token, params.token)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode()
        {
            // Computed as 31 * threePid.hashCode() + token.hashCode(), with int overflow wrapping.
            // Because equals compares these same two fields, equal Params always hash alike.
            int result = threePid.hashCode();
            int result2 = result * 31;
            return result2 + token.hashCode();
        }
    }
}
