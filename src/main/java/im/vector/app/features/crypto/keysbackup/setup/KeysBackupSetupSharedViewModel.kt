package im.vector.app.features.crypto.keysbackup.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * The state shared by the steps of the keys backup setup: the passphrase chosen in step 2 and the
 * outcome of creating the backup version, with the recovery key that opens it.
 */
class KeysBackupSetupSharedViewModel : ViewModel() {

    companion object {
        const val NAVIGATE_TO_STEP_2 = "NAVIGATE_TO_STEP_2"
        const val NAVIGATE_TO_STEP_3 = "NAVIGATE_TO_STEP_3"
        const val NAVIGATE_FINISH = "NAVIGATE_FINISH"
    }

    lateinit var session: Session

    val navigateEvent = MutableLiveData<String?>()
    val passphrase = MutableLiveData<String?>()
    val isCreatingBackupVersion = MutableLiveData(false)
    val creationError = MutableLiveData<String?>()
    /** The backup version the keys now go to, once the setup succeeded. */
    val backupVersion = MutableLiveData<String?>()
    /** The recovery key of the new backup, shown once. */
    val recoveryKey = MutableLiveData<String?>()

    fun initSession(session: Session) {
        if (!this::session.isInitialized) this.session = session
    }

    /**
     * Step 3: creates a backup version on the homeserver, its key made from the passphrase of step 2,
     * and sends it this device's room keys.
     */
    fun prepareBackup() {
        if (isCreatingBackupVersion.value == true) return
        isCreatingBackupVersion.value = true
        creationError.value = null
        viewModelScope.launch {
            val keysBackup = session.cryptoService().keysBackupService()
            val result = runCatching {
                val creationInfo = keysBackup.prepareKeysBackupVersion(passphrase.value)
                creationInfo.recoveryKey to keysBackup.createKeysBackupVersion(creationInfo)
            }
            isCreatingBackupVersion.value = false
            result.fold(
                    { (key, version) ->
                        recoveryKey.value = key
                        backupVersion.value = version.version
                    },
                    { creationError.value = it.localizedMessage ?: it.javaClass.simpleName }
            )
        }
    }
}
