package im.vector.app.features.crypto.recover

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.login.ReAuthHelper
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import retrofit2.HttpException

/**
 * Drives the secure backup setup: the choice between passphrase and recovery key, the passphrase
 * and its confirmation, the migration of an existing keys backup, then the setup of secure storage
 * and cross-signing, whose recovery key the user saves at the end. A failure ends in
 * [BootstrapStep.DoneFailure] with the reason; the homeserver asking for the password, in
 * [BootstrapStep.AccountReAuth].
 */
class BootstrapSharedViewModel(
        initialState: BootstrapViewState,
        private val args: BootstrapBottomSheet.Args,
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val session: Session,
        private val bootstrapTask: BootstrapCrossSigningTask,
        private val migrationTask: BackupToQuadSMigrationTask,
        private val reAuthHelper: ReAuthHelper
) : VectorViewModel<BootstrapViewState, BootstrapActions, BootstrapViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: BootstrapViewState, args: BootstrapBottomSheet.Args): BootstrapSharedViewModel
    }

    companion object : MavericksViewModelFactory<BootstrapSharedViewModel, BootstrapViewState> {
        override fun create(viewModelContext: ViewModelContext, state: BootstrapViewState): BootstrapSharedViewModel {
            val sheet: BootstrapBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return sheet.bootstrapViewModelFactory.create(state, sheet.requireArgs())
        }

        private const val MIN_PASSPHRASE_LENGTH = 8
    }

    init {
        when (args.setUpMode) {
            SetupMode.CROSS_SIGNING_ONLY -> setState { copy(step = BootstrapStep.Initializing) }.also { startInitialize() }
            SetupMode.PASSPHRASE_RESET   -> setState { copy(step = BootstrapStep.FirstForm(keyBackUpExist = false, reset = true)) }
            SetupMode.NORMAL             -> checkMigration()
        }
    }

    private fun checkMigration() {
        setState { copy(step = BootstrapStep.CheckingMigration) }
        viewModelScope.launch {
            val version = runCatching { session.cryptoService().keysBackupService().getCurrentVersion() }.getOrNull()
            setState {
                copy(step = if (version != null) BootstrapStep.GetBackupSecretPassForMigration(useKey = false)
                else BootstrapStep.FirstForm(keyBackUpExist = false))
            }
        }
    }

    override fun handle(action: BootstrapActions) = withState { state ->
        when (action) {
            BootstrapActions.GoBack                              -> goBack(state)
            BootstrapActions.GoToEnterAccountPassword            -> setState { copy(step = BootstrapStep.AccountReAuth()) }
            BootstrapActions.StartKeyBackupMigration             ->
                setState { copy(step = BootstrapStep.GetBackupSecretPassForMigration(useKey = false)) }
            BootstrapActions.HandleForgotBackupPassphrase        ->
                setState { copy(step = BootstrapStep.GetBackupSecretPassForMigration(useKey = true)) }
            BootstrapActions.Start                               -> startInitialize()
            BootstrapActions.StartWithPassphrase                 -> setState { copy(step = BootstrapStep.SetupPassphrase) }
            is BootstrapActions.UpdateCandidatePassphrase        -> setState { copy(passphrase = action.passphrase) }
            is BootstrapActions.UpdateConfirmCandidatePassphrase -> setState { copy(passphraseRepeat = action.passphrase) }
            BootstrapActions.GoToConfirmPassphrase               -> {
                if ((state.passphrase?.length ?: 0) < MIN_PASSPHRASE_LENGTH) {
                    _viewEvents.trySend(BootstrapViewEvents.ModalError(stringProvider.getString(R.string.keys_backup_setup_passphrase_too_short)))
                } else {
                    setState { copy(step = BootstrapStep.ConfirmPassphrase) }
                }
            }
            BootstrapActions.DoInitialize                        -> {
                if (state.passphrase != state.passphraseRepeat) {
                    _viewEvents.trySend(BootstrapViewEvents.ModalError(stringProvider.getString(R.string.bootstrap_passphrase_mismatch)))
                } else {
                    startInitialize()
                }
            }
            is BootstrapActions.ReAuth                           -> {
                // The password is kept for the request that needs it; then the setup is run again.
                reAuthHelper.setData(action.pass)
                startInitialize()
            }
            BootstrapActions.SaveKeyToUri                        ->
                state.recoveryKey?.let { _viewEvents.trySend(BootstrapViewEvents.SaveRecoveryKey(it)) }
            BootstrapActions.RecoveryKeySaved                    -> setState { copy(step = BootstrapStep.SaveRecoveryKey(isSaved = true)) }
            BootstrapActions.Completed                           -> _viewEvents.trySend(BootstrapViewEvents.Dismiss(true))
            is BootstrapActions.DoMigrateWithPassphrase          -> migrate { migrationTask.withPassphrase(action.passphrase) }
            is BootstrapActions.DoMigrateWithRecoveryKey         -> {
                setState { copy(migrationRecoveryKey = action.recoveryKey) }
                migrate { migrationTask.withRecoveryKey(action.recoveryKey) }
            }
        }
    }

    private fun goBack(state: BootstrapViewState) {
        val previous = when (state.step) {
            BootstrapStep.ConfirmPassphrase                   -> BootstrapStep.SetupPassphrase
            BootstrapStep.SetupPassphrase                     -> BootstrapStep.FirstForm(keyBackUpExist = false)
            is BootstrapStep.GetBackupSecretForMigration      -> BootstrapStep.FirstForm(keyBackUpExist = true)
            else                                              -> null
        }
        if (previous == null) {
            _viewEvents.trySend(BootstrapViewEvents.Dismiss(false))
        } else {
            setState { copy(step = previous) }
        }
    }

    private fun migrate(block: suspend () -> Result<Unit>) {
        setState { copy(step = BootstrapStep.Initializing, initializationWaitingViewData = stringProvider.getString(R.string.bootstrap_migrating)) }
        viewModelScope.launch {
            block().fold(
                    { startInitialize() },
                    { failure -> setState { copy(step = BootstrapStep.DoneFailure(errorFormatter.toHumanReadable(failure))) } }
            )
        }
    }

    private fun startInitialize() = withState { state ->
        setState {
            copy(step = BootstrapStep.Initializing,
                    crossSigningInitialization = Loading(),
                    initializationWaitingViewData = stringProvider.getString(R.string.bootstrap_initializing))
        }
        viewModelScope.launch {
            val result = bootstrapTask.execute(state.passphrase, reAuthHelper.data(), reset = args.setUpMode == SetupMode.PASSPHRASE_RESET)
            reAuthHelper.setData(null)
            result.fold(
                    { key -> setState { copy(crossSigningInitialization = Success(Unit), recoveryKey = key, step = BootstrapStep.SaveRecoveryKey(isSaved = false)) } },
                    { failure ->
                        if (failure is HttpException && failure.code() == 401) {
                            setState { copy(crossSigningInitialization = Fail(failure), step = BootstrapStep.AccountReAuth()) }
                            return@fold
                        }
                        setState {
                            copy(crossSigningInitialization = Fail(failure),
                                    step = BootstrapStep.DoneFailure(errorFormatter.toHumanReadable(failure)))
                        }
                    }
            )
        }
    }
}
