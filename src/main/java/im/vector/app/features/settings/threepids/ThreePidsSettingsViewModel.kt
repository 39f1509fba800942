package im.vector.app.features.settings.threepids

import android.util.Patterns
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.identity.PendingThreePid
import org.gallarel.android.sdk.api.session.identity.ThreePid

/** An email address or phone number linked to the account. */
data class ThreePidEntry(val medium: String, val address: String)

data class ThreePidsSettingsViewState(
        val threePids: Async<List<ThreePidEntry>> = Uninitialized,
        /** The email address whose validation link was mailed, to be added once the user followed it. */
        val pendingEmail: PendingThreePid? = null
) : MavericksState

sealed class ThreePidsSettingsAction : VectorViewModelAction {
    object Refresh : ThreePidsSettingsAction()
    data class AddEmail(val email: String) : ThreePidsSettingsAction()
    /** The link was followed: adds the pending email address, proving the account with [password]. */
    data class ContinueAddingEmail(val password: String) : ThreePidsSettingsAction()
    object CancelAddingEmail : ThreePidsSettingsAction()
    data class DeleteThreePid(val threePid: ThreePidEntry) : ThreePidsSettingsAction()
}

sealed class ThreePidsSettingsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : ThreePidsSettingsViewEvents()
}

/**
 * The email addresses and phone numbers of the account (`/account/3pid`): an email address is
 * added once the user followed the link the homeserver mailed, and any can be removed.
 */
class ThreePidsSettingsViewModel(
        initialState: ThreePidsSettingsViewState,
        private val session: Session,
        private val stringProvider: StringProvider
) : VectorViewModel<ThreePidsSettingsViewState, ThreePidsSettingsAction, ThreePidsSettingsViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: ThreePidsSettingsViewState): ThreePidsSettingsViewModel
    }

    companion object : MavericksViewModelFactory<ThreePidsSettingsViewModel, ThreePidsSettingsViewState> {
        override fun create(viewModelContext: ViewModelContext, state: ThreePidsSettingsViewState): ThreePidsSettingsViewModel {
            val fragment: ThreePidsSettingsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        refresh()
    }

    private fun refresh() {
        setState { copy(threePids = Loading()) }
        viewModelScope.launch {
            try {
                val threePids = session.profileService().getThreePids().map { ThreePidEntry(it.medium, it.address) }
                setState { copy(threePids = Success(threePids)) }
            } catch (failure: Throwable) {
                setState { copy(threePids = Fail(failure)) }
            }
        }
    }

    override fun handle(action: ThreePidsSettingsAction) {
        when (action) {
            ThreePidsSettingsAction.Refresh                -> refresh()
            is ThreePidsSettingsAction.AddEmail            -> addEmail(action.email.trim())
            is ThreePidsSettingsAction.ContinueAddingEmail -> continueAddingEmail(action.password)
            ThreePidsSettingsAction.CancelAddingEmail      -> setState { copy(pendingEmail = null) }
            is ThreePidsSettingsAction.DeleteThreePid      -> launchThenRefresh {
                session.profileService().deleteThreePid(ThreePid(action.threePid.medium, action.threePid.address))
            }
        }
    }

    private fun addEmail(email: String) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            _viewEvents.trySend(ThreePidsSettingsViewEvents.Failure(IllegalArgumentException(stringProvider.getString(R.string.invalid_email_address))))
            return
        }
        launchThenRefresh {
            val pending = session.profileService().addEmail(email)
            setState { copy(pendingEmail = pending) }
        }
    }

    private fun continueAddingEmail(password: String) = withState { state ->
        val pending = state.pendingEmail ?: return@withState
        launchThenRefresh {
            session.profileService().finalizeAddingThreePid(pending, password)
            setState { copy(pendingEmail = null) }
        }
    }

    private fun launchThenRefresh(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
                refresh()
            } catch (failure: Throwable) {
                _viewEvents.send(ThreePidsSettingsViewEvents.Failure(failure))
            }
        }
    }
}
