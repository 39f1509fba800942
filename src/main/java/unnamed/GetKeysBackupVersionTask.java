/*
 * Task contract taking a String and producing a KeysVersionResult, adding no members.
 */
package unnamed;

import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersionResult;
import org.gallarel.android.sdk.internal.task.Task;

public interface GetKeysBackupVersionTask extends Task<String, KeysVersionResult> {

}
