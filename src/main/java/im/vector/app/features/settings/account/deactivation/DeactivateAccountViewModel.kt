package im.vector.app.features.settings.account.deactivation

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
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

data class DeactivateAccountViewState(
        val deactivation: Async<Unit> = Uninitialized
) : MavericksState

sealed class DeactivateAccountAction : VectorViewModelAction {
    /** Deactivates the account, proving it with [password]; [eraseAllData] asks the homeserver to forget the messages. */
    data class DeactivateAccount(val password: String, val eraseAllData: Boolean) : DeactivateAccountAction()
}

sealed class DeactivateAccountViewEvents : VectorViewEvents {
    data class OtherFailure(val throwable: Throwable) : DeactivateAccountViewEvents()
    object Done : DeactivateAccountViewEvents()
}

/**
 * Deactivates the chat account for good (`POST /account/deactivate` with the password as
 * user-interactive auth); then the app signs the session out on this device.
 */
class DeactivateAccountViewModel(
        initialState: DeactivateAccountViewState,
        private val session: Session
) : VectorViewModel<DeactivateAccountViewState, DeactivateAccountAction, DeactivateAccountViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: DeactivateAccountViewState): DeactivateAccountViewModel
    }

    companion object : MavericksViewModelFactory<DeactivateAccountViewModel, DeactivateAccountViewState> {
        override fun create(viewModelContext: ViewModelContext, state: DeactivateAccountViewState): DeactivateAccountViewModel {
            val fragment: DeactivateAccountFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    override fun handle(action: DeactivateAccountAction) {
        when (action) {
            is DeactivateAccountAction.DeactivateAccount -> handleDeactivate(action)
        }
    }

    private fun handleDeactivate(action: DeactivateAccountAction.DeactivateAccount) {
        if (action.password.isEmpty()) return
        setState { copy(deactivation = Loading()) }
        viewModelScope.launch {
            try {
                session.accountService().deactivateAccount(action.password, action.eraseAllData)
                setState { copy(deactivation = Success(Unit)) }
                _viewEvents.send(DeactivateAccountViewEvents.Done)
            } catch (failure: Throwable) {
                setState { copy(deactivation = Fail(failure)) }
                _viewEvents.send(DeactivateAccountViewEvents.OtherFailure(failure))
            }
        }
    }
}
