/*
 * Models whether a room alias is usable: either the shared Available value, or NotAvailable
 * carrying the error.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.room.alias.RoomAliasError;

public abstract class RoomAliasState {

    public static final class Available extends RoomAliasState {
        /**
         * Available has no equals override, so checks rely on identity with this instance or on
         * the type.
         */
        public static final RoomAliasState.Available INSTANCE = new RoomAliasState.Available();
    }

    public static final class NotAvailable extends RoomAliasState {
        public final RoomAliasError roomAliasError;


        public NotAvailable(RoomAliasError roomAliasError) {
            this.roomAliasError = roomAliasError;
        }


        @Override
        public final String toString() {
            return StringBuilderFactory.create("NotAvailable(roomAliasError=").append(this.roomAliasError).append(')').toString();
        }


        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RoomAliasState.NotAvailable)) return false;
            RoomAliasState.NotAvailable result = (RoomAliasState.NotAvailable) other;
            // Two NotAvailable values are equal when their errors are equal, with null errors
            // matching null.
            return !Intrinsics.areEqual(this.roomAliasError, result.roomAliasError) ? false : true;
        }


        @Override
        public final int hashCode() {
            // Unlike equals, which tolerates a null error, this throws on null.
            return this.roomAliasError.hashCode();
        }
    }
}
