package im.vector.app.features.crypto.recover

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel
import org.gallarel.android.sdk.api.session.Session

/**
 * Unlocks the existing keys backup with its recovery key or passphrase, so the secure backup setup
 * that follows can keep the backup's key in secure storage. The backup's keys are restored on the
 * way; a key or passphrase that does not open the backup fails.
 */
class BackupToQuadSMigrationTask(
        private val session: Session,
        private val stringProvider: StringProvider
) {

    suspend fun withRecoveryKey(recoveryKey: String): Result<Unit> = runCatching {
        KeysBackupRestoreFromKeyViewModel.decodeRecoveryKey(recoveryKey)
                ?: throw IllegalArgumentException(stringProvider.getString(R.string.keys_backup_recovery_key_invalid))
        session.cryptoService().keysBackupService().restoreKeysWithRecoveryKey(currentVersion(), recoveryKey)
        Unit
    }

    suspend fun withPassphrase(passphrase: String): Result<Unit> = runCatching {
        require(passphrase.isNotEmpty()) { stringProvider.getString(R.string.keys_backup_passphrase_empty) }
        session.cryptoService().keysBackupService().restoreKeyBackupWithPassword(currentVersion(), passphrase)
        Unit
    }

    private suspend fun currentVersion() = session.cryptoService().keysBackupService().getCurrentVersion()
            ?: throw IllegalStateException(stringProvider.getString(R.string.bootstrap_migration_no_backup))
}
