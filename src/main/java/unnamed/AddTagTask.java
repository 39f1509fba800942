/*
 * Declares a task that takes a room id and a tag and returns Unit. Its Params value class carries
 * both strings with value equality.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface AddTagTask extends Task<AddTagTask.Params, Unit> {

    final class Params {
        public final String roomId;
        public final String tag;

        public Params(String roomId, String tag) {
            // Both values are rejected when null, so equals and hashCode can dereference them
            // without checks.
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(tag, "tag");
            this.roomId = roomId;
            this.tag = tag;
        }

        @Override
        public final String toString() {
            return StringBuildUtils.appendStringAndChar(StringBuilderFactory.newBuilder("Params(roomId=").append(this.roomId).append(", tag="), this.tag, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            var params = (Params)other;
            if (!Intrinsics.areEqual(this.roomId, params.roomId)) {
                return false;
            }
            return Intrinsics.areEqual(this.tag, params.tag);
        }

        @Override
        public final int hashCode() {
            // The hash is roomId.hashCode() * 31 + tag.hashCode(), so params that are equal field
            // by field always hash alike, as equals requires.
            var hash = this.roomId.hashCode();
            return this.tag.hashCode() + hash * 31;
        }

    }
}
