package org.gallarel.android.sdk.internal.crypto.keysbackup

import android.os.Handler
import android.os.Looper
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupStateListener
import org.gallarel.android.sdk.internal.crypto.CryptoAPI
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersionResult
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Finds the account's keys backup version on the homeserver and tells the listeners where it stands.
 */
internal class DefaultKeysBackupService(
        private val cryptoAPI: CryptoAPI
) : KeysBackupService {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<KeysBackupStateListener>()

    @Volatile
    private var state = KeysBackupState.Unknown

    @Volatile
    override var keysBackupVersion: KeysVersionResult? = null
        private set

    override fun getState(): KeysBackupState = state

    override fun addListener(listener: KeysBackupStateListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: KeysBackupStateListener) {
        listeners.remove(listener)
    }

    override suspend fun getCurrentVersion(): KeysVersionResult? {
        return try {
            cryptoAPI.getKeysBackupLastVersion()
        } catch (failure: HttpException) {
            // The homeserver answers 404 (M_NOT_FOUND) when the account has no backup.
            if (failure.code() == 404) null else throw failure
        }
    }

    override suspend fun checkAndStartKeysBackup() {
        setState(KeysBackupState.CheckingBackUpOnHomeserver)
        val version = try {
            getCurrentVersion()
        } catch (failure: IOException) {
            Timber.w(failure, "## checkAndStartKeysBackup() : the homeserver can't be reached")
            null
        } catch (failure: HttpException) {
            Timber.e(failure, "## checkAndStartKeysBackup() failed")
            null
        }
        keysBackupVersion = version
        setState(if (version != null) KeysBackupState.ReadyToBackUp else KeysBackupState.Disabled)
    }

    override suspend fun deleteBackup(version: String) {
        cryptoAPI.deleteBackup(version)
        if (keysBackupVersion?.version == version) {
            keysBackupVersion = null
            setState(KeysBackupState.Disabled)
        }
    }

    private fun setState(newState: KeysBackupState) {
        state = newState
        mainHandler.post { listeners.forEach { it.onStateChange(newState) } }
    }
}
