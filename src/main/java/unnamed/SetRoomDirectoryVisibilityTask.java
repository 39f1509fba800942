/*
 * Task contract that takes a room id and a directory visibility and returns Unit. Params is a
 * value holder whose equals and hashCode both cover the two fields.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility;
import org.gallarel.android.sdk.internal.task.Task;

public interface SetRoomDirectoryVisibilityTask extends Task<SetRoomDirectoryVisibilityTask.Params, Unit> {

    final class Params {
        public final String roomId;
        public final RoomDirectoryVisibility roomDirectoryVisibility;

        public Params(final String roomId, final RoomDirectoryVisibility roomDirectoryVisibility) {
            // Both arguments are checked up front, so a Params never holds null.
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(roomDirectoryVisibility, "roomDirectoryVisibility");
            this.roomId = roomId;
            this.roomDirectoryVisibility = roomDirectoryVisibility;
        }

        @Override
        public final String toString() {
            return StringBuilderFactory.create("Params(roomId=").append(this.roomId).append(", roomDirectoryVisibility=").append(this.roomDirectoryVisibility).append(')')
                    .toString();
        }

        @Override
        public final boolean equals(final Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof Params)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomId, ((Params)that).roomId)) {
                return false;
            }
            // Visibility is compared by reference with ==, while the room id uses value equality.
            return this.roomDirectoryVisibility == ((Params)that).roomDirectoryVisibility;
        }

        @Override
        public final int hashCode() {
            // Example: a room id hash h and a visibility hash v give 31 * h + v, built from the
            // same fields that equals compares.
            return this.roomId.hashCode() * 31 + this.roomDirectoryVisibility.hashCode();
        }
    }
}
