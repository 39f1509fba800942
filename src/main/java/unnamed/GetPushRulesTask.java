/*
 * Task contract that takes a Params wrapping one push-rules response and returns Unit. Params
 * compares its response null-safely through Intrinsics.areEqual, while its hashCode calls the
 * response's own hashCode.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.pushrules.rest.GetPushRulesResponse;
import org.gallarel.android.sdk.internal.task.Task;

public interface GetPushRulesTask extends Task<GetPushRulesTask.Params, Unit> {
    final class Params {
        public final GetPushRulesResponse pushRules;

        @Override
        public final String toString() {
            return "Params(pushRules=" + pushRules + ')';
        }

        public Params(GetPushRulesResponse pushRules) {
            this.pushRules = pushRules;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Params)) return false;

            Params params = (Params) obj;

            if (!Intrinsics.areEqual(pushRules, params.pushRules)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Dereferences pushRules, so a Params holding null throws NullPointerException here,
            // whereas equals treats two nulls as equal.
            return pushRules.hashCode();
        }
    }
}
