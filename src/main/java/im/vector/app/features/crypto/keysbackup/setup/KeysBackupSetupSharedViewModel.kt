package im.vector.app.features.crypto.keysbackup.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState

/**
 * The state shared by the steps of the keys backup setup: the passphrase chosen in step 2 and the
 * outcome of creating the backup. The keys backup service of the SDK can check the homeserver's
 * backup and start sending keys to an existing one, but it cannot create a backup version: when the
 * homeserver has none, the setup ends with [creationError].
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

    fun initSession(session: Session) {
        if (!this::session.isInitialized) this.session = session
    }

    /**
     * Step 3: connect this device to the backup of the homeserver; [noBackupMessage] is the failure
     * shown when the homeserver has no backup this device can use.
     */
    fun prepareBackup(noBackupMessage: String) {
        if (isCreatingBackupVersion.value == true) return
        isCreatingBackupVersion.value = true
        creationError.value = null
        viewModelScope.launch {
            val keysBackup = session.cryptoService().keysBackupService()
            val result = runCatching {
                keysBackup.checkAndStartKeysBackup()
                keysBackup.getCurrentVersion()
            }
            isCreatingBackupVersion.value = false
            result.fold(
                    { version ->
                        if (version != null && keysBackup.getState() == KeysBackupState.ReadyToBackUp) {
                            backupVersion.value = version.version
                        } else {
                            creationError.value = noBackupMessage
                        }
                    },
                    { creationError.value = it.localizedMessage ?: it.javaClass.simpleName }
            )
        }
    }
}
