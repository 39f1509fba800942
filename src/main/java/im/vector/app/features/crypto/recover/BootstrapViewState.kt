package im.vector.app.features.crypto.recover

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class BootstrapViewState(
        val setupMode: SetupMode,
        val step: BootstrapStep = BootstrapStep.CheckingMigration,
        val passphrase: String? = null,
        val passphraseRepeat: String? = null,
        val migrationRecoveryKey: String? = null,
        val crossSigningInitialization: Async<Unit> = Uninitialized,
        val initializationWaitingViewData: String? = null,
        val recoveryKey: String? = null
) : MavericksState {
    constructor(args: BootstrapBottomSheet.Args) : this(setupMode = args.setUpMode)
}

/** Why the sheet was opened. */
enum class SetupMode {
    /** Set up cross-signing and secure backup from scratch. */
    NORMAL,
    /** The secure backup again, its passphrase and recovery key lost: new storage and cross-signing keys. */
    PASSPHRASE_RESET,
    /** Cross-signing keys only. */
    CROSS_SIGNING_ONLY
}

sealed class BootstrapActions : im.vector.app.core.platform.VectorViewModelAction {
    object GoBack : BootstrapActions()
    object GoToEnterAccountPassword : BootstrapActions()
    object StartKeyBackupMigration : BootstrapActions()
    object Start : BootstrapActions()
    object StartWithPassphrase : BootstrapActions()
    data class UpdateCandidatePassphrase(val passphrase: String) : BootstrapActions()
    data class UpdateConfirmCandidatePassphrase(val passphrase: String) : BootstrapActions()
    object GoToConfirmPassphrase : BootstrapActions()
    object DoInitialize : BootstrapActions()
    data class ReAuth(val pass: String) : BootstrapActions()
    object SaveKeyToUri : BootstrapActions()
    object RecoveryKeySaved : BootstrapActions()
    object Completed : BootstrapActions()
    data class DoMigrateWithPassphrase(val passphrase: String) : BootstrapActions()
    data class DoMigrateWithRecoveryKey(val recoveryKey: String) : BootstrapActions()
    object HandleForgotBackupPassphrase : BootstrapActions()
}

sealed class BootstrapViewEvents : im.vector.app.core.platform.VectorViewEvents {
    data class Dismiss(val success: Boolean) : BootstrapViewEvents()
    data class ModalError(val error: String) : BootstrapViewEvents()
    /** Asks the screen where to save [recoveryKey]. */
    data class SaveRecoveryKey(val recoveryKey: String) : BootstrapViewEvents()
}
