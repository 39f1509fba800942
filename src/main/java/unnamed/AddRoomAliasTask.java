/*
 * Declares a task that takes a room id and an alias local part and returns no value. Its nested
 * parameter holder refuses null fields when built, and it compares, hashes and prints by both
 * strings.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface AddRoomAliasTask extends Task<AddRoomAliasTask.Params, Unit>
{

    public final class Params
    {


        public final String roomId;

        public final String aliasLocalPart;

        public Params(String roomId, String aliasLocalPart) {
            // A null argument fails here with an exception that names the parameter, so equals,
            // hashCode and toString can use both fields without checks.
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(aliasLocalPart, "aliasLocalPart");
            this.roomId = roomId;
            this.aliasLocalPart = aliasLocalPart;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            return Intrinsics.areEqual(this.roomId, params.roomId) && Intrinsics.areEqual(this.aliasLocalPart, params.aliasLocalPart);
        }

        @Override
        public int hashCode() {
            // The room hash is scaled by 31 before the alias hash is added, so swapping the two
            // strings usually changes the result.
            return this.aliasLocalPart.hashCode() + (this.roomId.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder n = StringBuilderFactory.create("Params(roomId=");
            n.append(this.roomId);
            n.append(", aliasLocalPart=");
            return StringValueSuffix.appendAndClose(n, this.aliasLocalPart, ')');
        }
    }
}
