package im.vector.app.features.crypto.keysbackup.restore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.extractCurveKeyFromRecoveryKey

/**
 * Restore of the keys backup with the recovery key. The key the user typed is checked (base58,
 * the two prefix bytes 0x8B 0x01, 32 key bytes and a parity byte that XORs all bytes to zero)
 * before the restore is asked of [KeysBackupRestoreSharedViewModel].
 */
class KeysBackupRestoreFromKeyViewModel(
        private val stringProvider: StringProvider
) : ViewModel() {

    val recoveryCode = MutableLiveData<String?>()
    val recoveryCodeErrorText = MutableLiveData<String?>()

    fun updateCode(newValue: String) {
        recoveryCode.value = newValue
        recoveryCodeErrorText.value = null
    }

    fun recoverKeys(sharedViewModel: KeysBackupRestoreSharedViewModel) {
        val key = recoveryCode.value.orEmpty()
        if (decodeRecoveryKey(key) == null) {
            recoveryCodeErrorText.value = stringProvider.getString(R.string.keys_backup_recovery_key_invalid)
            return
        }
        recoveryCodeErrorText.value = null
        sharedViewModel.recoverUsingRecoveryKey(key)
    }

    companion object {
        /** The 32 bytes of [recoveryKey], or null when it is not a well formed recovery key. */
        fun decodeRecoveryKey(recoveryKey: String): ByteArray? = extractCurveKeyFromRecoveryKey(recoveryKey)
    }
}
