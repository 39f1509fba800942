/*
 * Task contract that takes join parameters and yields Unit; Params is an immutable holder
 * compared, hashed and printed by its three fields.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gallarel.android.sdk.internal.task.Task;

public interface JoinRoomTask extends Task<JoinRoomTask.Params, Unit> {
    public final class Params {
        public final String roomIdOrAlias;

        public final String reason;

        /**
         * roomIdOrAlias and viaServers are rejected when null, while reason may be null.
         */
        public Params(String roomIdOrAlias, String reason, List<String> viaServers) {
            Intrinsics.checkNotNullParameter(roomIdOrAlias, "roomIdOrAlias");
            Intrinsics.checkNotNullParameter(viaServers, "viaServers");
            this.roomIdOrAlias = roomIdOrAlias;
            this.reason = reason;
            this.viaServers = viaServers;
        }

        /**
         * Two Params are equal when room id or alias, reason and via-server list all match, with
         * two null reasons counting as equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.roomIdOrAlias, params.roomIdOrAlias)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reason, params.reason)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.viaServers, params.viaServers)) {
                return false;
            }
            return true;
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Params(roomIdOrAlias=");
            sb2.append(this.roomIdOrAlias);
            sb2.append(", reason=");
            sb2.append(this.reason);
            sb2.append(", viaServers=");
            sb2.append(this.viaServers);
            sb2.append(')');

            return sb2.toString();
        }

        public final int hashCode() {
            // Combines the three field hashes with multiplier 31 and hashes a null reason as 0:
            // with hashes r, 0 and v the result is (r*31 + 0)*31 + v.
            return (((this.roomIdOrAlias.hashCode() * 31) + (this.reason == null ? 0 : this.reason.hashCode())) * 31) + this.viaServers.hashCode();
        }

        public final List<String> viaServers;
    }
}
