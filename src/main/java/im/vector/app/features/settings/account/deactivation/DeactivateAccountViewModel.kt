package im.vector.app.features.settings.account.deactivation

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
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
}

/**
 * Deactivates the chat account for good. The session API of this build has no account
 * deactivation (`POST /account/deactivate` with user-interactive auth), so a request fails with
 * [AccountDeactivationUnsupported] and the account stays as it is.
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
        val failure = AccountDeactivationUnsupported(session.myUserId)
        setState { copy(deactivation = Fail(failure)) }
        _viewEvents.trySend(DeactivateAccountViewEvents.OtherFailure(failure))
    }
}

class AccountDeactivationUnsupported(userId: String) :
        UnsupportedOperationException("The account $userId cannot be deactivated from this app: the chat SDK has no account deactivation")
