/*
 * Task contract whose Params value carries a room id, a typing flag and a timeout. Params gives
 * data-class style toString, equals and hashCode over all three fields.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface SetTypingTask extends Task<SetTypingTask.Params, Unit> {

    final class Params {
        public final boolean isTyping;
        public final String roomId;
        public final Integer typingTimeoutMillis;

        public Params(String roomId, boolean isTyping) {
            // Every instance gets a 30000 ms timeout; no constructor accepts another value.
            Integer timeout = 30000;
            // A null roomId fails here, so hashCode can call roomId.hashCode without a null check.
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
            this.isTyping = isTyping;
            this.typingTimeoutMillis = timeout;
        }

        @Override
        public final String toString() {
            StringBuilder builder = StringBuilderFactory.newBuilder("Params(roomId=");
            builder.append(this.roomId);
            builder.append(", isTyping=");
            builder.append(this.isTyping);
            builder.append(", typingTimeoutMillis=");
            builder.append(this.typingTimeoutMillis);
            builder.append(')');
            return builder.toString();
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
            // Timeouts are compared with areEqual, so two null timeouts count as equal.
            return Intrinsics.areEqual(this.roomId, params.roomId) && this.isTyping == params.isTyping && Intrinsics.areEqual(this.typingTimeoutMillis, params.typingTimeoutMillis);
        }

        @Override
        public final int hashCode() {
            int hashCode = this.roomId.hashCode() * 31;
            int typing = this.isTyping ? 1 : 0;
            // The conditional yields typing itself, 1 or 0. For a roomId hash h, typing true and a
            // 30000 timeout, the result is (h*31+1)*31+30000, because an Integer hashes to its
            // value.
            int result = (hashCode + (typing != 0 ? 1 : typing)) * 31;
            Integer timeout = this.typingTimeoutMillis;
            return result + (timeout == null ? 0 : timeout.hashCode());
        }
    }
}
