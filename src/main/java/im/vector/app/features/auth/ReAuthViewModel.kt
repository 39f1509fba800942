package im.vector.app.features.auth

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.auth.UserPasswordAuth
import org.gallarel.android.sdk.api.session.Session

/**
 * Turns the password the user confirms into the password auth of the server's interactive auth
 * session. The server checks it when the request is retried with it.
 */
class ReAuthViewModel(
        initialState: ReAuthState,
        private val session: Session
) : VectorViewModel<ReAuthState, ReAuthActions, ReAuthEvents>(initialState) {

    interface Factory {
        fun create(initialState: ReAuthState): ReAuthViewModel
    }

    companion object : MavericksViewModelFactory<ReAuthViewModel, ReAuthState> {
        const val LOGIN_TYPE_PASSWORD = "m.login.password"

        override fun create(viewModelContext: ViewModelContext, state: ReAuthState): ReAuthViewModel {
            val activity: ReAuthActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.reAuthViewModelFactory.create(state)
        }
    }

    override fun handle(action: ReAuthActions) {
        when (action) {
            is ReAuthActions.ReAuthWithPass -> handleReAuthWithPass(action.password)
        }
    }

    private fun handleReAuthWithPass(password: String) = withState { state ->
        if (password.isEmpty()) {
            setState { copy(passwordError = "") }
            return@withState
        }
        setState { copy(passwordError = null) }
        val auth = UserPasswordAuth(
                session = state.session,
                type = LOGIN_TYPE_PASSWORD,
                user = session.myUserId,
                password = password
        )
        _viewEvents.trySend(ReAuthEvents.PasswordFinishSuccess(auth))
    }
}
