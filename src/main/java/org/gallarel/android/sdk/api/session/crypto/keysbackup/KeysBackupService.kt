package org.gallarel.android.sdk.api.session.crypto.keysbackup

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
}

/**
 * Told when the [KeysBackupState] changes.
 */
interface KeysBackupStateListener {
    fun onStateChange(newState: KeysBackupState)
}
