package im.vector.app.features.home

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.login.ReAuthHelper
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The chat home screen's session: follows whether it syncs, every [SESSION_CHECK_PERIOD_MS], and tells
 * the screen once the session is gone.
 */
class HomeActivityViewModel(
        initialState: HomeActivityViewState,
        args: HomeActivityArgs,
        private val activeSessionHolder: ActiveSessionHolder,
        reAuthHelper: ReAuthHelper,
        vectorPreferences: VectorPreferences
) : VectorViewModel<HomeActivityViewState, EmptyAction, HomeActivityViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: HomeActivityViewState, args: HomeActivityArgs): HomeActivityViewModel
    }

    companion object : MavericksViewModelFactory<HomeActivityViewModel, HomeActivityViewState> {
        private const val SESSION_CHECK_PERIOD_MS = 2_000L

        override fun create(viewModelContext: ViewModelContext, state: HomeActivityViewState): HomeActivityViewModel {
            val activity: HomeActivity = (viewModelContext as ActivityViewModelContext).activity()
            val args = viewModelContext.args<HomeActivityArgs?>() ?: HomeActivityArgs(clearNotification = false)
            return activity.viewModelFactory.create(state, args)
        }
    }

    init {
        viewModelScope.launch {
            while (isActive) {
                val session = activeSessionHolder.getSafeActiveSession()
                if (session == null) {
                    _viewEvents.trySend(HomeActivityViewEvents.SessionClosed)
                    break
                }
                setState { copy(isSyncing = session.isSyncing()) }
                delay(SESSION_CHECK_PERIOD_MS)
            }
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
