/*
 * Declares a Task from Params to Unit; Params carries a required room id and an optional reason
 * and is compared by value on both.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface LeaveRoomTask extends Task<LeaveRoomTask.Params, Unit> {

    public static final class Params {
        public final String roomId;
        public final String reason;

        /**
         * roomId must be non-null and is checked here; reason may be null.
         */
        public Params(String roomId, String reason) {
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
            this.reason = reason;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringHelpers.newBuilder("Params(roomId=");
            sb.append(this.roomId);
            sb.append(", reason=");
            return StringBuildUtils.appendStringAndChar(sb, this.reason, ')');
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.roomId, params.roomId)) {
                return false;
            }
            return Intrinsics.areEqual(this.reason, params.reason);
        }

        @Override
        public int hashCode() {
            // Example: roomId "a" hashes to 97, so i is 3007; a null reason adds 0, giving 3007,
            // which agrees with equals treating two null reasons as equal.
            int i = this.roomId.hashCode() * 31;
            String str = this.reason;
            return i + (str == null ? 0 : str.hashCode());
        }
    }
}
