package im.vector.app.features.discovery

import com.airbnb.mvrx.Async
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
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

data class DiscoverySettingsState(
        val userId: String = "",
        /** The identity server of the account; null when none is set. */
        val identityServer: Async<String?> = Uninitialized
) : MavericksState

sealed class DiscoverySettingsAction : VectorViewModelAction {
    object Refresh : DiscoverySettingsAction()
    data class ChangeIdentityServer(val url: String) : DiscoverySettingsAction()
    object DisconnectIdentityServer : DiscoverySettingsAction()
}

sealed class DiscoverySettingsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : DiscoverySettingsViewEvents()
}

/**
 * The discovery settings: which identity server the account uses, to let others find the user by
 * email address or phone number; it can be changed or disconnected.
 */
class DiscoverySettingsViewModel(
        initialState: DiscoverySettingsState,
        private val session: Session
) : VectorViewModel<DiscoverySettingsState, DiscoverySettingsAction, DiscoverySettingsViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: DiscoverySettingsState): DiscoverySettingsViewModel
    }

    companion object : MavericksViewModelFactory<DiscoverySettingsViewModel, DiscoverySettingsState> {
        override fun create(viewModelContext: ViewModelContext, state: DiscoverySettingsState): DiscoverySettingsViewModel {
            val fragment: DiscoverySettingsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        setState { copy(userId = session.myUserId) }
        refresh()
    }

    private fun refresh() {
        setState { copy(identityServer = Success(session.identityService().getCurrentIdentityServerUrl())) }
    }

    override fun handle(action: DiscoverySettingsAction) {
        when (action) {
            DiscoverySettingsAction.Refresh                  -> refresh()
            is DiscoverySettingsAction.ChangeIdentityServer  -> changeIdentityServer { session.identityService().setNewIdentityServer(action.url) }
            DiscoverySettingsAction.DisconnectIdentityServer -> changeIdentityServer { session.identityService().disconnect() }
        }
    }

    private fun changeIdentityServer(change: suspend () -> Unit) {
        setState { copy(identityServer = Loading()) }
        viewModelScope.launch {
            try {
                change()
            } catch (failure: Throwable) {
                _viewEvents.send(DiscoverySettingsViewEvents.Failure(failure))
            }
            refresh()
        }
    }
}
