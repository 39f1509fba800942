/*
 * Task contract for a push registration request: it takes a Params value and produces Unit. Params
 * holds a push key and a push app id, both rejected when null. It behaves as a value type, with
 * equality and hashing over both fields and a readable toString.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface PushRegistrationTask extends Task<PushRegistrationTask.Params, Unit> {
    /**
     * Describes the parameters of the request to perform.
     * @param pushKey            the push key
     * @param pushAppId          the push app id
     */
    final class Params {
        public final String pushKey;
        public final String pushAppId;

        public Params(String pushKey, String pushAppId) {
            Intrinsics.checkNotNullParameter(pushKey, "pushKey");
            Intrinsics.checkNotNullParameter(pushAppId, "pushAppId");
            this.pushKey = pushKey;
            this.pushAppId = pushAppId;
        }

        @Override
        public final String toString() {
            // For pushKey "k1" and pushAppId "app" this yields Params(pushKey=k1, pushAppId=app).
            return StringBuildUtils.appendStringAndChar(StringBuilderFactory.newBuilder("Params(pushKey=").append(this.pushKey).append(", pushAppId="), this.pushAppId, ')');
        }

        @Override
        public final boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof Params)) {
                return false;
            }
            Params other = (Params)p0;
            if (!Intrinsics.areEqual(this.pushKey, other.pushKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pushAppId, other.pushAppId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes 31 times the key's hash plus the app id's hash; both fields are non-null
            // from construction, so neither call needs a null check.
            int i = this.pushKey.hashCode() * 31;
            return this.pushAppId.hashCode() + i;
        }
    }
}
