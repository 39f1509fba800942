package im.vector.app.features.crypto.keysbackup.settings

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupStateListener

/**
 * Follows the state of the room keys backup while the screen shows it; checks the homeserver for
 * the backup, or deletes it on request.
 */
class KeysBackupSettingsViewModel(
        initialState: KeysBackupSettingViewState,
        session: Session
) : VectorViewModel<KeysBackupSettingViewState, KeysBackupSettingsAction, EmptyViewEvents>(initialState),
        KeysBackupStateListener {

    interface Factory {
        fun create(initialState: KeysBackupSettingViewState): KeysBackupSettingsViewModel
    }

    companion object : MavericksViewModelFactory<KeysBackupSettingsViewModel, KeysBackupSettingViewState> {
        override fun create(viewModelContext: ViewModelContext, state: KeysBackupSettingViewState): KeysBackupSettingsViewModel {
            val activity: KeysBackupManageActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.keysBackupSettingsViewModelFactory.create(state)
        }
    }

    private val keysBackupService = session.cryptoService().keysBackupService()

    init {
        keysBackupService.addListener(this)
        onStateChange(keysBackupService.getState())
        if (keysBackupService.getState() == KeysBackupState.Unknown) {
            refresh()
        }
    }

    override fun onCleared() {
        keysBackupService.removeListener(this)
        super.onCleared()
    }

    override fun onStateChange(newState: KeysBackupState) {
        setState {
            copy(keysBackupState = newState, keysBackupVersion = keysBackupService.keysBackupVersion)
        }
    }

    override fun handle(action: KeysBackupSettingsAction) {
        when (action) {
            KeysBackupSettingsAction.Refresh             -> refresh()
            KeysBackupSettingsAction.DeleteCurrentBackup -> deleteCurrentBackup()
        }
    }

    private fun refresh() {
        viewModelScope.launch {
            runCatching { keysBackupService.checkAndStartKeysBackup() }
            onStateChange(keysBackupService.getState())
        }
    }

    private fun deleteCurrentBackup() = withState { state ->
        val version = state.keysBackupVersion?.version ?: return@withState
        if (state.deleteBackupRequest is Loading) return@withState
        setState { copy(deleteBackupRequest = Loading()) }
        viewModelScope.launch {
            val result = runCatching { keysBackupService.deleteBackup(version) }
            setState { copy(deleteBackupRequest = result.fold({ Success(Unit) }, { Fail(it) })) }
            // The homeserver has no backup any more, or still the same one after a failure.
            refresh()
        }
    }
}
