package im.vector.app.features.crypto.keysbackup.restore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider

/**
 * Restore of the keys backup with its passphrase. An empty passphrase is refused at once; the
 * restore itself is asked of [KeysBackupRestoreSharedViewModel].
 */
class KeysBackupRestoreFromPassphraseViewModel(
        private val stringProvider: StringProvider
) : ViewModel() {

    val passphrase = MutableLiveData<String?>()
    val passphraseErrorText = MutableLiveData<String?>()
    val showPasswordMode = MutableLiveData(false)

    fun updatePassphrase(newValue: String) {
        passphrase.value = newValue
        passphraseErrorText.value = null
    }

    fun togglePasswordVisibility() {
        showPasswordMode.value = showPasswordMode.value != true
    }

    fun recoverKeys(sharedViewModel: KeysBackupRestoreSharedViewModel) {
        if (passphrase.value.isNullOrEmpty()) {
            passphraseErrorText.value = stringProvider.getString(R.string.keys_backup_passphrase_empty)
            return
        }
        passphraseErrorText.value = null
        sharedViewModel.recoverUsingPassphrase(passphrase.value.orEmpty())
    }
}
