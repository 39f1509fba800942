/*
 * Declares a Task contract whose input is a CreateKeysBackupVersionBody and whose result is a
 * KeysVersion, adding no members.
 */
package unnamed;

import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.CreateKeysBackupVersionBody;
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersion;
import org.gallarel.android.sdk.internal.task.Task;

public interface CreateKeysBackupTask extends Task<CreateKeysBackupVersionBody, KeysVersion> {
}
