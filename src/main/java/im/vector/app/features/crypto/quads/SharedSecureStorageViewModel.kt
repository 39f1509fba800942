package im.vector.app.features.crypto.quads

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.json.JSONObject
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
    /** The requested secrets, unlocked: a JSON object of secret name to secret. */
    data class FinishSuccess(val cypherResult: String) : SharedSecureStorageViewEvent()
}

/**
 * Unlocks the secrets [SharedSecureStorageActivity.Args.requestedSecrets] of the account's secure
 * storage with its passphrase or recovery key. The input is checked (a non empty passphrase, a
 * well formed recovery key) before the storage key is made from it; a passphrase or key that does not
 * open the storage fails with [SharedSecretStorageError.BadMac].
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
                    unlock(state.passphrase, null)
                }
            }
            is SharedSecureStorageAction.SubmitKey        -> {
                if (KeysBackupRestoreFromKeyViewModel.decodeRecoveryKey(action.recoveryKey) == null) {
                    _viewEvents.trySend(SharedSecureStorageViewEvent.InlineError(stringProvider.getString(R.string.keys_backup_recovery_key_invalid)))
                } else {
                    unlock(null, action.recoveryKey)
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

    private fun unlock(passphrase: String?, recoveryKey: String?) {
        setState { copy(checkingSSSSAction = Loading()) }
        viewModelScope.launch {
            val storage = session.cryptoService().sharedSecretStorageService()
            val result = runCatching {
                val keyId = args.keyId ?: storage.getDefaultKeyId() ?: throw SharedSecretStorageError.UnknownKey(session.myUserId)
                val key = storage.keyFromPassphraseOrRecoveryKey(keyId, passphrase, recoveryKey)
                args.requestedSecrets.associateWith { storage.getSecret(it, keyId, key) }
            }
            result.fold(
                    { secrets ->
                        setState { copy(checkingSSSSAction = Success(Unit)) }
                        _viewEvents.trySend(SharedSecureStorageViewEvent.FinishSuccess(JSONObject(secrets).toString()))
                    },
                    { failure ->
                        setState { copy(checkingSSSSAction = Fail(failure)) }
                        val message = if (failure is SharedSecretStorageError.BadMac) {
                            stringProvider.getString(if (passphrase != null) R.string.shared_secure_storage_wrong_passphrase else R.string.keys_backup_restore_wrong_key)
                        } else {
                            failure.localizedMessage ?: failure.javaClass.simpleName
                        }
                        _viewEvents.trySend(SharedSecureStorageViewEvent.InlineError(message))
                    }
            )
        }
    }
}
