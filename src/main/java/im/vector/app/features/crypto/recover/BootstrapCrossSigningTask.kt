package im.vector.app.features.crypto.recover

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.extractCurveKeyFromRecoveryKey
import java.util.Base64
import java.util.UUID

/**
 * Sets up secure backup for the account: a new secure storage key (from the passphrase, or random),
 * the cross-signing keys when the account has none yet or on a [reset] (else the existing ones this device
 * knows), and the keys backup (the one this device created or restored, else a new one); the private keys go
 * into secure storage. Returns the recovery key of the storage, for the user to save.
 */
class BootstrapCrossSigningTask(
        private val session: Session,
        private val stringProvider: StringProvider
) {

    suspend fun execute(passphrase: String?, userPassword: String?, reset: Boolean = false): Result<String> = runCatching {
        val crypto = session.cryptoService()
        val storage = crypto.sharedSecretStorageService()
        val crossSigning = crypto.crossSigningService()
        val keysBackup = crypto.keysBackupService()

        val storageKey = storage.generateKey(UUID.randomUUID().toString(), passphrase)
        storage.setDefaultKey(storageKey.keyId)

        crossSigning.refreshUserKeys(listOf(session.myUserId))
        if (reset || !crossSigning.isCrossSigningInitialized()) {
            crossSigning.initializeCrossSigning(userPassword)
        } else {
            crossSigning.getCrossSigningPrivateKeys()
        }.forEach { (name, secret) ->
            storage.storeSecret(name, secret, storageKey.keyId, storageKey.key)
        }

        val backupRecoveryKey = keysBackup.getBackupRecoveryKey()
                ?: keysBackup.prepareKeysBackupVersion(null).also { keysBackup.createKeysBackupVersion(it) }.recoveryKey
        val backupKey = extractCurveKeyFromRecoveryKey(backupRecoveryKey) 
                ?: throw IllegalStateException(stringProvider.getString(R.string.keys_backup_recovery_key_invalid))
        storage.storeSecret(KEYBACKUP_SECRET_SSSS_NAME, Base64.getEncoder().encodeToString(backupKey), storageKey.keyId, storageKey.key)
        storageKey.recoveryKey
    }

    companion object {
        const val KEYBACKUP_SECRET_SSSS_NAME = "m.megolm_backup.v1"
    }
}
