/*
 * Task contract that takes a room id and a backup version and yields RoomKeysBackupData. Params is
 * a value class over those two strings.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.RoomKeysBackupData;
import org.gallarel.android.sdk.internal.task.Task;

public interface KeyBackupTask extends Task<KeyBackupTask.Params, RoomKeysBackupData> {

    final class Params {

        public final String roomId;

        public final String version;

        /**
         * checkNotNullParameter throws on a null argument, so equals and hashCode can use both
         * fields without null checks.
         */
        public Params(String roomId, String version) {
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(version, "version");
            this.roomId = roomId;
            this.version = version;
        }

        public String toString() {
            return StringSuffixAppender.appendAndClose(
                    StringBuilderFactory.create("Params(roomId=").append(this.roomId).append(", version="),
                    this.version, ')');
        }

        public boolean equals(Object obj) {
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
            if (!Intrinsics.areEqual(this.version, params.version)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Computes roomId.hashCode()*31 + version.hashCode(), consistent with equals comparing
            // both fields.
            int i = this.roomId.hashCode() * 31;
            return this.version.hashCode() + i;
        }
    }
}
