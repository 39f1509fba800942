/*
 * Declares a task that takes a Params value and produces a BackupKeysResult through the Task
 * interface. Params holds no fields, and its toString and equals treat every component as null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.BackupKeysResult;
import org.gallarel.android.sdk.internal.task.Task;

public interface BackupKeysTask extends Task<BackupKeysTask.Params, BackupKeysResult> {

    public static final class Params {

        @Override
        public String toString() {
            return "Params(roomId=null, version=null, roomKeysBackupData=null)";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            // Each of these three comparisons is between two nulls, so all of them pass and any
            // Params equals any other Params.
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }
    }
}
