package org.gallarel.android.sdk.api.session.crypto.keysbackup

import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersion
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersionResult

/**
 * The account's room keys backup on the homeserver (`/room_keys/version`).
 */
interface KeysBackupService {

    fun getState(): KeysBackupState

    /** The backup version this device works with, once [checkAndStartKeysBackup] found one. */
    val keysBackupVersion: KeysVersionResult?

    fun addListener(listener: KeysBackupStateListener)

    fun removeListener(listener: KeysBackupStateListener)

    /** The latest backup version on the homeserver, or null when there is none. */
    suspend fun getCurrentVersion(): KeysVersionResult?

    /** Looks for a backup on the homeserver and moves to [KeysBackupState.ReadyToBackUp] or [KeysBackupState.Disabled]. */
    suspend fun checkAndStartKeysBackup()

    /** Deletes backup [version] and its keys from the homeserver. */
    suspend fun deleteBackup(version: String)

    /**
     * Makes the key pair of a new backup: from [password] (with a new salt) when given, else random. The
     * recovery key of the result opens the backup either way.
     */
    suspend fun prepareKeysBackupVersion(password: String?): MegolmBackupCreationInfo

    /** Creates the backup version of [keysBackupCreationInfo] on the homeserver and sends it the room keys. */
    suspend fun createKeysBackupVersion(keysBackupCreationInfo: MegolmBackupCreationInfo): KeysVersion

    /**
     * Downloads the keys of backup [keysVersionResult], decrypts them with [recoveryKey] and stores them;
     * returns how many were restored. A key that does not open the backup is refused with
     * [java.security.InvalidParameterException].
     */
    suspend fun restoreKeysWithRecoveryKey(keysVersionResult: KeysVersionResult, recoveryKey: String): Int

    /** As [restoreKeysWithRecoveryKey], with the key made from the backup's passphrase [password]. */
    suspend fun restoreKeyBackupWithPassword(keysVersionResult: KeysVersionResult, password: String): Int

    /** The recovery key of the current backup when this device created or restored it, else null. */
    fun getBackupRecoveryKey(): String?
}

/**
 * Told when the [KeysBackupState] changes.
 */
interface KeysBackupStateListener {
    fun onStateChange(newState: KeysBackupState)
}
