package im.vector.app.features.settings.homeserver

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.session.Session

/**
 * Reads the homeserver configuration the session was created with.
 */
class HomeserverSettingsViewModel(
        initialState: HomeServerSettingsViewState,
        private val session: Session
) : VectorViewModel<HomeServerSettingsViewState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: HomeServerSettingsViewState): HomeserverSettingsViewModel
    }

    companion object : MavericksViewModelFactory<HomeserverSettingsViewModel, HomeServerSettingsViewState> {
        override fun create(viewModelContext: ViewModelContext, state: HomeServerSettingsViewState): HomeserverSettingsViewModel {
            val fragment: HomeserverSettingsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.homeserverSettingsViewModelFactory.create(state)
        }
    }

    init {
        val params = session.sessionParams
        val config = params.homeServerConnectionConfig
        setState {
            copy(
                    baseUrl = config.homeServerUri.toString(),
                    clientApiUrl = params.homeServerUrl,
                    identityServerUrl = config.identityServerUri?.toString(),
                    userId = params.userId,
                    deviceId = params.deviceId
            )
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
