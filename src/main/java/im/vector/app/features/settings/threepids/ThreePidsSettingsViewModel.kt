package im.vector.app.features.settings.threepids

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session

/** An email address or phone number linked to the account. */
data class ThreePidEntry(val medium: String, val address: String)

data class ThreePidsSettingsViewState(
        val threePids: Async<List<ThreePidEntry>> = Uninitialized
) : MavericksState

sealed class ThreePidsSettingsAction : VectorViewModelAction {
    object Refresh : ThreePidsSettingsAction()
    data class AddEmail(val email: String) : ThreePidsSettingsAction()
}

sealed class ThreePidsSettingsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : ThreePidsSettingsViewEvents()
}

/**
 * The email addresses and phone numbers of the account. The session API of this build has no
 * third party identifier calls (`/account/3pid`), so the list cannot be read and nothing can be
 * added: both are reported as failures.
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

    private fun unsupported() = UnsupportedOperationException(
            stringProvider.getString(R.string.settings_three_pids_unsupported, session.myUserId))

    private fun refresh() {
        setState { copy(threePids = Fail(unsupported())) }
    }

    override fun handle(action: ThreePidsSettingsAction) {
        when (action) {
            ThreePidsSettingsAction.Refresh     -> refresh()
            is ThreePidsSettingsAction.AddEmail -> _viewEvents.trySend(ThreePidsSettingsViewEvents.Failure(unsupported()))
        }
    }
}
