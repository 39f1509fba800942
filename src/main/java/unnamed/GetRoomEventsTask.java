/*
 * Declares a task that takes a room-events request as a Params value and produces a
 * GetUploadsResult. Params compares and hashes over all four of its fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface GetRoomEventsTask extends Task<GetRoomEventsTask.Params, GetUploadsResult> {

    final class Params {

        public final String roomId;
        public final boolean isRoomEncrypted;
        public final int numberOfEvents;
        public final String since;

        /**
         * roomId must not be null, since the Kotlin intrinsic check throws otherwise. since may be
         * null, and numberOfEvents is fixed at 20 rather than passed in.
         */
        public Params(String roomId, boolean isRoomEncrypted, String since) {
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
            this.isRoomEncrypted = isRoomEncrypted;
            this.numberOfEvents = 20;
            this.since = since;
        }
 
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Params(roomId=");
            sb.append(this.roomId);
            sb.append(", isRoomEncrypted=");
            sb.append(this.isRoomEncrypted);
            sb.append(", numberOfEvents=");
            sb.append(this.numberOfEvents);
            sb.append(", since=");
            return StringBuildUtils.appendStringAndChar(sb, this.since, ')');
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
            // Intrinsics.areEqual treats two nulls as equal, so two Params that both have a null
            // since still match.
            if (!Intrinsics.areEqual(this.roomId, params.roomId)) {
                return false;
            }
            if (this.isRoomEncrypted != params.isRoomEncrypted) {
                return false;
            }
            if (this.numberOfEvents != params.numberOfEvents) {
                return false;
            }
            if (!Intrinsics.areEqual(this.since, params.since)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fields are combined with a multiplier of 31 in the order equals checks them. For
            // example, roomId hash 5, encrypted, and since null gives ((1+155)*31+20)*31+0 =
            // 150536.
            int hash = this.roomId.hashCode();

            int encrypted = this.isRoomEncrypted ? 1 : 0;

            int number = this.numberOfEvents;

            // A null since hashes to 0, in line with equals treating two null since values as
            // equal.
            int since = this.since == null ? 0 : this.since.hashCode();

             return ((encrypted + (hash * 31)) * 31 + number) * 31 + since;
        }


    }

}
