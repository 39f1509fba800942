/*
 * Declares the task contract for fetching a pagination token and paginating a room, with its input
 * as an immutable value class. Params holds the room id, an optional last known event id, a
 * direction and a page limit. Its equals, hashCode and toString all use these four fields, so two
 * requests with equal fields count as the same key.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.session.room.timeline.PaginationDirection;
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor;
import org.gallarel.android.sdk.internal.task.Task;

public interface FetchTokenAndPaginateTask extends Task<FetchTokenAndPaginateTask.Params, TokenChunkEventPersistor.Result> {

    public final class Params {

        public final PaginationDirection direction;

        public final int limit;

        public final String lastKnownEventId;

        public final String roomId;

        /**
         * roomId and direction are checked for null here, but lastKnownEventId is not, so it may
         * be null.
         */
        public Params(String roomId, String lastKnownEventId, PaginationDirection direction, int limit) {
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(direction, "direction");
            this.roomId = roomId;
            this.lastKnownEventId = lastKnownEventId;
            this.direction = direction;
            this.limit = limit;
        }

        @Override
        public final int hashCode() {
            // The hash is built with multiplier 31 in a fixed order: room, then event id, then
            // direction, then limit. Reordering these steps changes hash values but keeps them
            // consistent with equals.
            int roomHash = this.roomId.hashCode() * 31;
            int combined = StringBuildUtils.combineHash(this.lastKnownEventId, roomHash, 31);
            return (this.direction.hashCode() + combined) * 31 + this.limit;
        }

        @Override
        public final String toString() {
            StringBuilder builder = StringBuilderFactory.create("Params(roomId=");
            builder.append(this.roomId);
            builder.append(", lastKnownEventId=");
            builder.append(this.lastKnownEventId);
            builder.append(", direction=");
            builder.append(this.direction);
            builder.append(", limit=");
            // Produces text such as "Params(roomId=..., lastKnownEventId=..., direction=...,
            // limit=...)", with the limit and a closing parenthesis appended last.
            return StringFormat.appendAndBuild(builder, this.limit, ')');
        }

        @Override
        public final boolean equals(Object obj) {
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
            // Intrinsics.areEqual treats two null event ids as equal, so Params with no known
            // event still compare equal when the other fields match.
            if (!Intrinsics.areEqual(this.lastKnownEventId, params.lastKnownEventId)) {
                return false;
            }
            // direction is compared by reference, which is enough for enum constants.
            if (this.direction == params.direction && this.limit == params.limit) {
                return true;
            }
            return false;
        }
    }
}
