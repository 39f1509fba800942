package im.vector.app.features.crypto.keysbackup.restore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider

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
        sharedViewModel.restoreUnsupported()
    }

    companion object {
        private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

        /** The 32 bytes of [recoveryKey], or null when it is not a well formed recovery key. */
        fun decodeRecoveryKey(recoveryKey: String): ByteArray? {
            var value = java.math.BigInteger.ZERO
            val base = java.math.BigInteger.valueOf(58)
            var leadingZeros = 0
            var counting = true
            for (c in recoveryKey.filterNot { it.isWhitespace() }) {
                val digit = ALPHABET.indexOf(c)
                if (digit < 0) return null
                if (counting && digit == 0) leadingZeros++ else counting = false
                value = value.multiply(base).add(java.math.BigInteger.valueOf(digit.toLong()))
            }
            val raw = value.toByteArray().dropWhile { it == 0.toByte() }
            val bytes = ByteArray(leadingZeros) + raw.toByteArray()
            if (bytes.size != 35) return null
            if (bytes[0] != 0x8B.toByte() || bytes[1] != 0x01.toByte()) return null
            var parity = 0
            bytes.forEach { parity = parity xor it.toInt() }
            if (parity and 0xFF != 0) return null
            return bytes.copyOfRange(2, 34)
        }
    }
}
