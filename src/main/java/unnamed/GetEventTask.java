/*
 * Task that yields an Event, with a Params value object identifying it by room id and event id.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.internal.task.Task;

public interface GetEventTask extends Task<GetEventTask.Params, Event> {
    public static final class Params {

        public final String roomId;

        public final String eventId;

        @Override
        public final String toString() {
            return "Params(roomId=" + this.roomId + ", eventId=" + this.eventId + ')';
        }

        @Override
        public final boolean equals(Object object) {
            // Uses null-safe comparison of both ids; the same instance returns true at once.
            if (this != object) {
                if (!(object instanceof GetEventTask.Params))
                    return false;
                if (!Intrinsics.areEqual(this.roomId, ((GetEventTask.Params) object).roomId))
                    return false;
                if (!Intrinsics.areEqual(this.eventId, ((GetEventTask.Params) object).eventId))
                    return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Both ids must be non-null here, or hashCode throws NullPointerException.
            return this.roomId.hashCode() * 31 + this.eventId.hashCode();
        }

        public Params(String roomId, String eventId) {
            this.roomId = roomId;
            this.eventId = eventId;
        }
    }
}
