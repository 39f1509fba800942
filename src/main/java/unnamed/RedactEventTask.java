/*
 * Describes a redaction task whose result is a String. Its input Params holds a transaction id, a
 * room id and an event id, all required, plus an optional reason. Params acts as a value object:
 * equals, hashCode and toString all cover the four fields and accept a null reason.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

/**
 * Redact an event in a room.
 */
public interface RedactEventTask extends Task<RedactEventTask.Params, String> {
    final class Params {
        public final String txId;
        public final String roomId;
        public final String eventId;
        public final String reason;

        public Params(String txID, String roomId, String eventId, String reason) {
            // Only the three ids are checked; reason may be null.
            Intrinsics.checkNotNullParameter(txID, "txID");
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            this.txId = txID;
            this.roomId = roomId;
            this.eventId = eventId;
            this.reason = reason;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in the order txId, roomId, eventId, reason through
            // StringBuildUtils.hashStep; a null reason adds 0.
            int hashCode = this.txId.hashCode() * 31;
            int hashCode2 = StringBuildUtils.hashStep(this.roomId, hashCode, 31);
            int hashCode3 = StringBuildUtils.hashStep(this.eventId, hashCode2, 31);
            String reason = this.reason;
            return hashCode3 + (reason == null ? 0 : reason.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilders.of("Params(txID=");
            sb.append(this.txId);
            sb.append(", roomId=");
            sb.append(this.roomId);
            sb.append(", eventId=");
            sb.append(this.eventId);
            sb.append(", reason=");
            return StringBuildUtils.appendStringAndChar(sb, this.reason, ')');
        }

        @Override
        public final boolean equals(Object object) {
            if (this != object) {
                if (object instanceof Params) {
                    Params params = (Params) object;
                    // areEqual treats two null reasons as equal, so requests that both omit a
                    // reason can match.
                    if (Intrinsics.areEqual(this.txId, params.txId) && Intrinsics.areEqual(this.roomId, params.roomId) && Intrinsics.areEqual(this.eventId, params.eventId) && Intrinsics.areEqual(this.reason, params.reason)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
}
