package im.vector.app.features.crypto.recover

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel
import org.gallarel.android.sdk.api.session.Session

/**
 * Moves the secret of the existing keys backup into secure storage. The recovery key is checked,
 * and the homeserver must still have the backup; the SDK has no secure secret storage to write the
 * secret to, so the migration itself fails and says so.
 */
class BackupToQuadSMigrationTask(
        private val session: Session,
        private val stringProvider: StringProvider
) {

    suspend fun withRecoveryKey(recoveryKey: String): Result<Unit> = runCatching {
        KeysBackupRestoreFromKeyViewModel.decodeRecoveryKey(recoveryKey)
                ?: throw IllegalArgumentException(stringProvider.getString(R.string.keys_backup_recovery_key_invalid))
        migrate()
    }

    suspend fun withPassphrase(passphrase: String): Result<Unit> = runCatching {
        require(passphrase.isNotEmpty()) { stringProvider.getString(R.string.keys_backup_passphrase_empty) }
        migrate()
    }

    private suspend fun migrate() {
        session.cryptoService().keysBackupService().getCurrentVersion()
                ?: throw IllegalStateException(stringProvider.getString(R.string.bootstrap_migration_no_backup))
        throw UnsupportedOperationException(stringProvider.getString(R.string.bootstrap_secure_storage_unsupported))
    }
}
