package im.vector.app.features.discovery.change

import androidx.annotation.StringRes
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

data class SetIdentityServerState(
        val homeServerUrl: String = "",
        val newIdentityServerUrl: String = "",
        @StringRes val errorMessageId: Int? = null
) : MavericksState

sealed class SetIdentityServerAction : VectorViewModelAction {
    data class UpdateServerName(val url: String) : SetIdentityServerAction()
    object UseNewServer : SetIdentityServerAction()
}

sealed class SetIdentityServerViewEvents : VectorViewEvents {
    data class OtherFailure(val failure: Throwable) : SetIdentityServerViewEvents()
    /** The account uses the identity server at [url] from now on. */
    data class Done(val url: String) : SetIdentityServerViewEvents()
}

/**
 * Checks the identity server url the user typed (an http(s) url with a host) and makes it the
 * account's identity server once the server answers for the user.
 */
class SetIdentityServerViewModel(
        initialState: SetIdentityServerState,
        private val mxSession: Session,
        private val stringProvider: StringProvider
) : VectorViewModel<SetIdentityServerState, SetIdentityServerAction, SetIdentityServerViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: SetIdentityServerState): SetIdentityServerViewModel
    }

    companion object : MavericksViewModelFactory<SetIdentityServerViewModel, SetIdentityServerState> {
        override fun create(viewModelContext: ViewModelContext, state: SetIdentityServerState): SetIdentityServerViewModel {
            val fragment: SetIdentityServerFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        setState { copy(homeServerUrl = mxSession.sessionParams.homeServerUrl) }
    }

    override fun handle(action: SetIdentityServerAction) {
        when (action) {
            is SetIdentityServerAction.UpdateServerName -> setState { copy(newIdentityServerUrl = action.url, errorMessageId = null) }
            SetIdentityServerAction.UseNewServer        -> useNewServer()
        }
    }

    private fun useNewServer() = withState { state ->
        val url = state.newIdentityServerUrl.trim().let { if (it.contains("://")) it else "https://$it" }
        val uri = runCatching { java.net.URI(url) }.getOrNull()
        if (uri == null || (uri.scheme != "https" && uri.scheme != "http") || uri.host.isNullOrEmpty()) {
            setState { copy(errorMessageId = R.string.identity_server_error_invalid_url) }
            return@withState
        }
        setState { copy(newIdentityServerUrl = url, errorMessageId = null) }
        viewModelScope.launch {
            try {
                _viewEvents.send(SetIdentityServerViewEvents.Done(mxSession.identityService().setNewIdentityServer(url)))
            } catch (failure: Throwable) {
                _viewEvents.send(SetIdentityServerViewEvents.OtherFailure(failure))
            }
        }
    }
}
