package im.vector.app.features.crypto.recover

/**
 * The steps of the secure backup setup the bootstrap sheet shows, one child fragment each.
 */
sealed class BootstrapStep {
    /** Checking whether the homeserver has a keys backup to migrate. */
    object CheckingMigration : BootstrapStep()

    /** The first choice: set a security passphrase, or go on with a recovery key only. */
    data class FirstForm(val keyBackUpExist: Boolean, val reset: Boolean = false) : BootstrapStep()

    object SetupPassphrase : BootstrapStep()
    object ConfirmPassphrase : BootstrapStep()

    /** The homeserver asks for the account password before keys can be uploaded. */
    data class AccountReAuth(val failure: String? = null) : BootstrapStep()

    object Initializing : BootstrapStep()

    /** The recovery key was created: the user must save it ([isSaved] once done). */
    data class SaveRecoveryKey(val isSaved: Boolean) : BootstrapStep()

    object DoneSuccess : BootstrapStep()

    /** The setup could not be completed; [message] says why. */
    data class DoneFailure(val message: String) : BootstrapStep()

    /** The existing keys backup must be unlocked, with its key or its passphrase, to migrate it. */
    abstract class GetBackupSecretForMigration : BootstrapStep()

    data class GetBackupSecretPassForMigration(val useKey: Boolean) : GetBackupSecretForMigration()

    object GetBackupSecretKeyForMigration : GetBackupSecretForMigration()
}
