/*
 * Contract for managing one key backup: reading and setting the current version and its state, and
 * fetching, creating, updating or deleting versions on the server. Results come back through
 * ResultCallback, not return values. Credentials, a storage and a state listener are supplied
 * through setters.
 */
package unnamed;
import kotlin.Unit;

import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState;
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersion;
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersionResult;

public interface KeysBackupService {
    String getVersion();

    void setVersion(KeysVersionResult keysVersionResult, ResultCallback<? super BackupVersionTrust> callback);

    KeysVersionResult currentVersion();

    KeysBackupState getState();

    void fetchVersion(ResultCallback<? super KeysVersionResult> callback);

    void deleteVersion(String version, ResultCallback<? super Unit> callback);

    void createKeysBackupVersion(BackupCreationInfo keysBackupCreationInfo, ResultCallback<? super KeysVersion> callback);

    /**
     * The callback is a raw ResultCallback, so its result type is not fixed by this signature.
     */
    void updateVersion(KeysVersionResult keysVersionResult, ResultCallback keysCallback);

    void storeCredentials(String credentials, String token);

    void setStorage(BackupStore storage);

    void setListener(BackupStateListener keysBackupStateListener);
}
