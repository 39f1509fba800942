package im.vector.app.features.crypto.keysbackup.settings

import im.vector.app.core.platform.VectorViewModelAction

sealed class KeysBackupSettingsAction : VectorViewModelAction {
    /** Looks for the backup on the homeserver again. */
    object Refresh : KeysBackupSettingsAction()

    /** Deletes the current backup and the keys in it from the homeserver. */
    object DeleteCurrentBackup : KeysBackupSettingsAction()
}
