package im.vector.app.features.settings.devtools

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
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent

data class AccountDataViewState(
        val accountData: Async<List<UserAccountDataEvent>> = Uninitialized
) : MavericksState

sealed class AccountDataAction : VectorViewModelAction {
    /** Empties the entry of [type] on the homeserver. */
    data class DeleteAccountData(val type: String) : AccountDataAction()
}

sealed class AccountDataViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : AccountDataViewEvents()
}

/**
 * Devtools: the account data entries of the user, by type, as the sync stored them.
 */
class AccountDataViewModel(
        initialState: AccountDataViewState,
        private val session: Session
) : VectorViewModel<AccountDataViewState, AccountDataAction, AccountDataViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: AccountDataViewState): AccountDataViewModel
    }

    companion object : MavericksViewModelFactory<AccountDataViewModel, AccountDataViewState> {
        override fun create(viewModelContext: ViewModelContext, state: AccountDataViewState): AccountDataViewModel {
            val fragment: AccountDataFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        setState { copy(accountData = Loading()) }
        viewModelScope.launch {
            val entries = runCatching { session.getUserAccountDataEvents(emptySet()).sortedBy { it.type } }
            setState { copy(accountData = entries.fold({ Success(it) }, { Fail(it) })) }
        }
    }

    override fun handle(action: AccountDataAction) {
        when (action) {
            is AccountDataAction.DeleteAccountData -> handleDeleteAccountData(action)
        }
    }

    private fun handleDeleteAccountData(action: AccountDataAction.DeleteAccountData) {
        viewModelScope.launch {
            try {
                session.updateUserAccountData(action.type, emptyMap())
                // The homeserver keeps no entry without content: the list no longer shows it.
                setState { copy(accountData = Success(accountData().orEmpty().filter { it.type != action.type })) }
            } catch (failure: Throwable) {
                _viewEvents.send(AccountDataViewEvents.Failure(failure))
            }
        }
    }
}
