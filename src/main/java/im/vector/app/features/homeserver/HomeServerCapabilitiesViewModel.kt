package im.vector.app.features.homeserver

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.raw.wellknown.ElementWellKnownMapper
import im.vector.app.features.userdirectory.UserListFragment
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import timber.log.Timber
import unnamed.SuspendStringMapper

/**
 * Tells the screens that start chats what the homeserver allows, and whether their new chats are encrypted by
 * default (the .well-known file of the user's server), read once; until then (or when reading fails) the
 * defaults stand.
 */
class HomeServerCapabilitiesViewModel(
        initialState: HomeServerCapabilitiesViewState,
        private val session: Session,
        private val rawService: SuspendStringMapper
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
        viewModelScope.launch {
            try {
                val capabilities = session.getHomeServerCapabilities()
                setState { copy(capabilities = capabilities) }
            } catch (failure: Throwable) {
                Timber.w(failure, "The homeserver's capabilities can't be read")
            }
        }
        viewModelScope.launch {
            try {
                val wellKnown = ElementWellKnownMapper.INSTANCE.from(rawService.map(session.myUserId.substringAfter(':')))
                val isE2EByDefault = (wellKnown?.elementE2E ?: wellKnown?.riotE2E)?.e2eDefault ?: true
                setState { copy(isE2EByDefault = isE2EByDefault) }
            } catch (failure: Throwable) {
                Timber.w(failure, "The homeserver's .well-known file can't be read")
            }
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
