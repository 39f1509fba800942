package im.vector.app.features.homeserver

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.userdirectory.UserListFragment
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities
import unnamed.SuspendStringMapper

/**
 * Tells the screens that start chats what the homeserver allows. The chat SDK does not fetch the
 * homeserver's capabilities, so they keep their defaults (unknown upload size, password change
 * allowed) apart from the identity server the session was set up with.
 */
class HomeServerCapabilitiesViewModel(
        initialState: HomeServerCapabilitiesViewState,
        private val session: Session,
        @Suppress("UNUSED_PARAMETER") rawService: SuspendStringMapper
) : VectorViewModel<HomeServerCapabilitiesViewState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: HomeServerCapabilitiesViewState): HomeServerCapabilitiesViewModel
    }

    companion object : MavericksViewModelFactory<HomeServerCapabilitiesViewModel, HomeServerCapabilitiesViewState> {
        override fun create(viewModelContext: ViewModelContext, state: HomeServerCapabilitiesViewState): HomeServerCapabilitiesViewModel {
            val fragment: UserListFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.homeServerCapabilitiesViewModelFactory.create(state)
        }
    }

    init {
        val identityServerUrl = session.sessionParams.homeServerConnectionConfig.identityServerUri?.toString()
        setState {
            copy(capabilities = HomeServerCapabilities(defaultIdentityServerUrl = identityServerUrl))
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
