/*
 * Task contract that takes pagination parameters and yields a TokenChunkEventPersistor.Result.
 * Params is its immutable input, with value equality over all four of its fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.session.room.timeline.PaginationDirection;
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor;
import org.gallarel.android.sdk.internal.task.Task;

public interface PaginationTask extends Task<PaginationTask.Params, TokenChunkEventPersistor.Result> {
    final class Params {
        public final String roomId;
        public final String from;
        public final PaginationDirection direction;
        public final int limit;

        /**
         * roomId, from and direction must be non-null, which lets hashCode use them unguarded.
         * limit is stored as given, with no range check.
         */
        public Params(String roomId, String from, PaginationDirection direction, int limit) {
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(from, "from");
            Intrinsics.checkNotNullParameter(direction, "direction");
            this.roomId = roomId;
            this.from = from;
            this.direction = direction;
            this.limit = limit;
        }

        @Override
        public final int hashCode() {
            // Mixes the fields in equals order: StringOutlines.hashStep folds in from, then
            // direction's hash is added, and that sum times 31 plus limit is the result.
            int result = roomId.hashCode() * 31;
            int withFrom = StringOutlines.hashStep(from, result, 31);
            return (direction.hashCode() + withFrom) * 31 + limit;
        }

        @Override
        public final String toString() {
            return IntOutlines.appendClosing(StringBuilders.of("Params(roomId=").append(roomId).append(", from=")
                    .append(from).append(", direction=").append(direction).append(", limit="), limit, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            if (!Intrinsics.areEqual(roomId, other.roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(from, other.from)) {
                return false;
            }
            // direction is compared by identity, not through equals.
            if (direction != other.direction) {
                return false;
            }
            return limit == other.limit;
        }
    }
}
