package im.vector.app.features.workers.signout

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.crypto.keys.KeysExporter
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupStateListener

/**
 * What signing out would lose: the room keys are safe when the homeserver holds a backup that
 * this device sends its keys to, or when the user exported them to a file.
 */
data class SignoutCheckViewState(
        val userId: String = "",
        val crossSigningSetupAllKeysKnown: Boolean = false,
        val keysBackupState: KeysBackupState = KeysBackupState.Unknown,
        val hasBeenExportedToFile: Async<Boolean> = Uninitialized
) : MavericksState {
    /** Whether signing out now could make encrypted messages unreadable. */
    val keysAtRisk: Boolean
        get() = keysBackupState != KeysBackupState.ReadyToBackUp && hasBeenExportedToFile.invoke() != true
}

sealed class SignoutCheckAction : VectorViewModelAction {
    /** Exports the room keys, encrypted with [passphrase], to the file at [uri]. */
    data class ExportKeys(val passphrase: String, val uri: Uri) : SignoutCheckAction()
}

sealed class SignoutCheckViewEvents : VectorViewEvents {
    data class ExportFailed(val throwable: Throwable) : SignoutCheckViewEvents()
}

class SignoutCheckViewModel(
        initialState: SignoutCheckViewState,
        private val session: Session,
        private val keysExporter: KeysExporter
) : VectorViewModel<SignoutCheckViewState, SignoutCheckAction, SignoutCheckViewEvents>(initialState),
        KeysBackupStateListener {

    interface Factory {
        fun create(initialState: SignoutCheckViewState): SignoutCheckViewModel
    }

    companion object : MavericksViewModelFactory<SignoutCheckViewModel, SignoutCheckViewState> {
        override fun create(viewModelContext: ViewModelContext, state: SignoutCheckViewState): SignoutCheckViewModel {
            val fragment: SignOutBottomSheetDialogFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    private val keysBackupService = session.cryptoService().keysBackupService()

    init {
        val crossSigning = session.cryptoService().crossSigningService()
        setState {
            copy(
                    userId = session.myUserId,
                    crossSigningSetupAllKeysKnown = crossSigning.isCrossSigningInitialized() && crossSigning.isCrossSigningVerified(),
                    keysBackupState = keysBackupService.getState()
            )
        }
        keysBackupService.addListener(this)
        // Asks the homeserver again, so a backup made on another device counts.
        viewModelScope.launch {
            runCatching { keysBackupService.checkAndStartKeysBackup() }
        }
    }

    override fun onStateChange(newState: KeysBackupState) {
        setState { copy(keysBackupState = newState) }
    }

    override fun handle(action: SignoutCheckAction) {
        when (action) {
            is SignoutCheckAction.ExportKeys -> handleExportKeys(action)
        }
    }

    private fun handleExportKeys(action: SignoutCheckAction.ExportKeys) {
        setState { copy(hasBeenExportedToFile = Loading()) }
        viewModelScope.launch {
            try {
                keysExporter.export(action.passphrase, action.uri)
                setState { copy(hasBeenExportedToFile = Success(true)) }
            } catch (failure: Throwable) {
                setState { copy(hasBeenExportedToFile = Fail(failure)) }
                _viewEvents.trySend(SignoutCheckViewEvents.ExportFailed(failure))
            }
        }
    }

    override fun onCleared() {
        keysBackupService.removeListener(this)
        super.onCleared()
    }
}
