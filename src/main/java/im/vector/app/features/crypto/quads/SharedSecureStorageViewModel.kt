package im.vector.app.features.crypto.quads

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageError

data class SharedSecureStorageViewState(
        val keyId: String? = null,
        val requestedSecrets: List<String> = emptyList(),
        val step: Step = Step.EnterPassphrase,
        val checkingSSSSAction: Async<Unit> = Uninitialized,
        val passphrase: String = ""
) : MavericksState {
    constructor(args: SharedSecureStorageActivity.Args) : this(keyId = args.keyId, requestedSecrets = args.requestedSecrets)

    enum class Step {
        EnterPassphrase,
        EnterKey,
        ResetAll
    }
}

sealed class SharedSecureStorageAction : VectorViewModelAction {
    data class UpdatePassphrase(val passphrase: String) : SharedSecureStorageAction()
    object SubmitPassphrase : SharedSecureStorageAction()
    data class SubmitKey(val recoveryKey: String) : SharedSecureStorageAction()
    object UseKey : SharedSecureStorageAction()
    object ForgotResetAll : SharedSecureStorageAction()
    object Back : SharedSecureStorageAction()
    object Cancel : SharedSecureStorageAction()
}

sealed class SharedSecureStorageViewEvent : VectorViewEvents {
    object Dismiss : SharedSecureStorageViewEvent()
    data class Error(val message: String, val dismiss: Boolean = false) : SharedSecureStorageViewEvent()
    data class InlineError(val message: String) : SharedSecureStorageViewEvent()
}

/**
 * Unlocks the secrets [SharedSecureStorageActivity.Args.requestedSecrets] of the account's secure
 * storage with its passphrase or recovery key. The input is checked (a non empty passphrase, a
 * well formed recovery key); the SDK has no secure storage service to read the secrets with, so an
 * unlock then fails with [SharedSecretStorageError.UnknownKey] for the key that was asked.
 */
class SharedSecureStorageViewModel(
        initialState: SharedSecureStorageViewState,
        private val args: SharedSecureStorageActivity.Args,
        private val stringProvider: StringProvider,
        private val session: Session
) : VectorViewModel<SharedSecureStorageViewState, SharedSecureStorageAction, SharedSecureStorageViewEvent>(initialState) {

    interface Factory {
        fun create(initialState: SharedSecureStorageViewState, args: SharedSecureStorageActivity.Args): SharedSecureStorageViewModel
    }

    companion object : MavericksViewModelFactory<SharedSecureStorageViewModel, SharedSecureStorageViewState> {
        override fun create(viewModelContext: ViewModelContext, state: SharedSecureStorageViewState): SharedSecureStorageViewModel {
            val activity: SharedSecureStorageActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.viewModelFactory.create(state, viewModelContext.args())
        }
    }

    override fun handle(action: SharedSecureStorageAction) = withState { state ->
        when (action) {
            is SharedSecureStorageAction.UpdatePassphrase -> setState { copy(passphrase = action.passphrase) }
            SharedSecureStorageAction.SubmitPassphrase    -> {
                if (state.passphrase.isEmpty()) {
                    _viewEvents.trySend(SharedSecureStorageViewEvent.InlineError(stringProvider.getString(R.string.keys_backup_passphrase_empty)))
                } else {
                    unlock()
                }
            }
            is SharedSecureStorageAction.SubmitKey        -> {
                if (KeysBackupRestoreFromKeyViewModel.decodeRecoveryKey(action.recoveryKey) == null) {
                    _viewEvents.trySend(SharedSecureStorageViewEvent.InlineError(stringProvider.getString(R.string.keys_backup_recovery_key_invalid)))
                } else {
                    unlock()
                }
            }
            SharedSecureStorageAction.UseKey              -> setState { copy(step = SharedSecureStorageViewState.Step.EnterKey) }
            SharedSecureStorageAction.ForgotResetAll      -> setState { copy(step = SharedSecureStorageViewState.Step.ResetAll) }
            SharedSecureStorageAction.Back                -> when (state.step) {
                SharedSecureStorageViewState.Step.EnterPassphrase -> _viewEvents.trySend(SharedSecureStorageViewEvent.Dismiss)
                else                                              -> setState { copy(step = SharedSecureStorageViewState.Step.EnterPassphrase) }
            }
            SharedSecureStorageAction.Cancel              -> _viewEvents.trySend(SharedSecureStorageViewEvent.Dismiss)
        }
    }

    private fun unlock() {
        setState { copy(checkingSSSSAction = Loading()) }
        val failure = SharedSecretStorageError.UnknownKey(args.keyId ?: args.requestedSecrets.joinToString())
        setState { copy(checkingSSSSAction = Fail(failure)) }
        _viewEvents.trySend(SharedSecureStorageViewEvent.Error(
                stringProvider.getString(R.string.shared_secure_storage_unsupported, session.myUserId)))
    }
}
