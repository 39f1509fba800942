package im.vector.app.features.crypto.keysbackup.restore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session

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

    /**
     * The keys backup service of the SDK has no restore call (no download and decryption of the
     * backed up sessions), so a restore ends with this failure message.
     */
    fun restoreUnsupported() {
        restoreError.postValue(stringProvider.getString(com.aldatia.base_app.R.string.keys_backup_restore_unsupported))
    }
}
