package im.vector.app.features.crypto.keysbackup.restore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersionResult
import java.security.InvalidParameterException

/**
 * Shared by the screens of a keys backup restore: the backup version found on the homeserver,
 * the progress message and the outcome.
 */
class KeysBackupRestoreSharedViewModel(
        private val stringProvider: StringProvider
) : ViewModel() {

    lateinit var session: Session

    /** The backup version of the homeserver; null when there is none. */
    val keyVersionResult = MutableLiveData<String?>()

    val loadingEvent = MutableLiveData<String?>()

    /** The failure of the last restore attempt, to show on the screen. */
    val restoreError = MutableLiveData<String?>()

    /** How many room keys the last restore brought back. */
    val importKeyResult = MutableLiveData<Int?>()

    fun initSession(session: Session) {
        if (!this::session.isInitialized) {
            this.session = session
        }
    }

    /** Reads the current backup version from the homeserver. */
    suspend fun getLatestVersion() {
        loadingEvent.postValue(stringProvider.getString(com.aldatia.base_app.R.string.keys_backup_settings_checking_backup_state))
        val version = runCatching { session.cryptoService().keysBackupService().getCurrentVersion() }
        loadingEvent.postValue(null)
        version.onSuccess { keyVersionResult.postValue(it?.version) }
                .onFailure { restoreError.postValue(it.localizedMessage ?: it.javaClass.simpleName) }
    }

    /** Restores the keys of the current backup with [recoveryKey]. */
    fun recoverUsingRecoveryKey(recoveryKey: String) = restore { version ->
        session.cryptoService().keysBackupService().restoreKeysWithRecoveryKey(version, recoveryKey)
    }

    /** Restores the keys of the current backup with its passphrase [passphrase]. */
    fun recoverUsingPassphrase(passphrase: String) = restore { version ->
        session.cryptoService().keysBackupService().restoreKeyBackupWithPassword(version, passphrase)
    }

    private fun restore(action: suspend (KeysVersionResult) -> Int) {
        viewModelScope.launch {
            loadingEvent.value = stringProvider.getString(R.string.keys_backup_restoring)
            restoreError.value = null
            val result = runCatching {
                val version = session.cryptoService().keysBackupService().getCurrentVersion()
                        ?: throw IllegalStateException(stringProvider.getString(R.string.bootstrap_migration_no_backup))
                action(version)
            }
            loadingEvent.value = null
            result.onSuccess { importKeyResult.value = it }
                    .onFailure {
                        restoreError.value = if (it is InvalidParameterException) {
                            stringProvider.getString(R.string.keys_backup_restore_wrong_key)
                        } else {
                            it.localizedMessage ?: it.javaClass.simpleName
                        }
                    }
        }
    }
}
