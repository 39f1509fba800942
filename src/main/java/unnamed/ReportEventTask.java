package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

/**
 * Reports one event of a room with the reporter's reason.
 */
public interface ReportEventTask extends Task<ReportEventTask.Params, Unit> {

    /**
     * Value object for one report. Equality and hash use all three fields.
     */
    final class Params {
        public final String roomId;
        public final String eventId;
        public final String reason;

        public Params(String roomId, String eventId, String reason) {
            this.roomId = roomId;
            this.eventId = eventId;
            this.reason = reason;
        }

        @Override
        public final String toString() {
            return "Params(roomId=" + this.roomId + ", eventId=" + this.eventId + ", reason=" + this.reason + ")";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            return Intrinsics.areEqual(this.roomId, params.roomId) && Intrinsics.areEqual(this.eventId, params.eventId) && Intrinsics.areEqual(this.reason, params.reason);
        }

        @Override
        public final int hashCode() {
            int hash = this.roomId == null ? 0 : this.roomId.hashCode();
            hash = hash * 31 + (this.eventId == null ? 0 : this.eventId.hashCode());
            return hash * 31 + (this.reason == null ? 0 : this.reason.hashCode());
        }
    }
}
