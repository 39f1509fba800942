/*
 * Task that stores key backup data and returns a BackupKeysResult, with a Params value object made
 * of a backup version string and the data to store.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.BackupKeysResult;
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysBackupData;
import org.gallarel.android.sdk.internal.task.Task;

public interface KeysBackupStoreTask extends Task<KeysBackupStoreTask.Params, BackupKeysResult> {

    public static final class Params {

        public final KeysBackupData keysBackupData;

        public final String version;

        @Override
        public final String toString() {
            return "Params(version=" + this.version + ", keysBackupData=" + this.keysBackupData + ')';
        }

        @Override
        public final boolean equals(Object object) {
            // Compares version first, then the data, with null-safe checks; the same instance
            // returns true at once.
            if (this != object) {
                if (!(object instanceof KeysBackupStoreTask.Params))
                    return false;
                if (!Intrinsics.areEqual(this.version, ((KeysBackupStoreTask.Params) object).version))
                    return false;
                if (!Intrinsics.areEqual(this.keysBackupData, ((KeysBackupStoreTask.Params) object).keysBackupData))
                    return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes version.hashCode()*31 plus the data's hash, so both fields must be
            // non-null.
            int n = this.version.hashCode() * 31;
            return this.keysBackupData.hashCode() + n;
        }

        public Params(String version, KeysBackupData keysBackupData) {
            this.version = version;
            this.keysBackupData = keysBackupData;
        }
    }
}
