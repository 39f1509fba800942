package im.vector.app.features.roomprofile.settings

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session

/**
 * Reads the settings of a room from its summary: name, topic, main address, encryption. The SDK
 * offers no way to change the room's state events, so the screen only shows them.
 */
class RoomSettingsViewModel(
        initialState: RoomSettingsViewState,
        vectorPreferences: VectorPreferences,
        private val session: Session
) : VectorViewModel<RoomSettingsViewState, RoomSettingsAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomSettingsViewState): RoomSettingsViewModel
    }

    companion object : MavericksViewModelFactory<RoomSettingsViewModel, RoomSettingsViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomSettingsViewState): RoomSettingsViewModel {
            val fragment: RoomSettingsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        loadSummary()
    }

    override fun handle(action: RoomSettingsAction) {
        when (action) {
            RoomSettingsAction.Refresh -> loadSummary()
        }
    }

    private fun loadSummary() = withState { state ->
        val summary = session.getRoom(state.roomId)?.roomSummary() ?: session.getRoomMember(state.roomId)
        setState {
            copy(roomSummary = if (summary != null) Success(summary) else Fail(IllegalStateException("Unknown room ${state.roomId}")))
        }
    }
}
