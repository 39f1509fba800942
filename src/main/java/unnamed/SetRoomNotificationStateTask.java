/*
 * Task contract that takes a room id and a desired RoomNotificationState and returns Unit. Params
 * is an immutable value type whose equality, hash and text form all use both fields.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState;
import org.gallarel.android.sdk.internal.task.Task;

public interface SetRoomNotificationStateTask extends Task<SetRoomNotificationStateTask.Params, Unit> {

    public static final class Params {
        public final String roomId;
        public final RoomNotificationState roomNotificationState;

        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            final Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.roomId, params.roomId)) {
                return false;
            }
            // The state is compared with ==, by identity, while the room id uses null-tolerant
            // equals.
            return this.roomNotificationState == params.roomNotificationState;
        }

        public final int hashCode() {
            // The result is 31 times the roomId hash plus the state hash; with a roomId hash of 2
            // and a state hash of 5 this gives 67.
            return this.roomNotificationState.hashCode() + (this.roomId.hashCode() * 31);
        }

        public final String toString() {
            // Gives text such as Params(roomId=r1, roomNotificationState=X).
            return StringBuilderFactory.create("Params(roomId=").append(this.roomId).append(", roomNotificationState=").append(this.roomNotificationState).append(')').toString();
        }

        public Params(String roomId, RoomNotificationState roomNotificationState) {
            // Null arguments throw here with the parameter's name, so hashCode never sees a null
            // field.
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(roomNotificationState, "roomNotificationState");
            this.roomId = roomId;
            this.roomNotificationState = roomNotificationState;
        }
    }
}
