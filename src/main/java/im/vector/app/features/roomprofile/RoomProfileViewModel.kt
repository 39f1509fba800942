package im.vector.app.features.roomprofile

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.ShortcutCreator
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * Shows a room's summary, makes a home screen shortcut to the room and leaves it on request.
 */
class RoomProfileViewModel(
        initialState: RoomProfileViewState,
        private val stringProvider: StringProvider,
        private val shortcutCreator: ShortcutCreator,
        private val session: Session
) : VectorViewModel<RoomProfileViewState, RoomProfileAction, RoomProfileViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomProfileViewState): RoomProfileViewModel
    }

    companion object : MavericksViewModelFactory<RoomProfileViewModel, RoomProfileViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomProfileViewState): RoomProfileViewModel {
            val fragment: RoomProfileFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.roomProfileViewModelFactory.create(state)
        }
    }

    private val room = session.getRoom(initialState.roomId)

    init {
        val summary = room?.roomSummary()
        setState {
            copy(roomSummary = if (summary != null) {
                Success(summary)
            } else {
                Fail(IllegalStateException(stringProvider.getString(R.string.room_error_not_found)))
            })
        }
    }

    override fun handle(action: RoomProfileAction) {
        when (action) {
            RoomProfileAction.LeaveRoom      -> handleLeaveRoom()
            RoomProfileAction.CreateShortcut -> handleCreateShortcut()
        }
    }

    private fun handleCreateShortcut() = withState { state ->
        val summary = state.roomSummary() ?: return@withState
        viewModelScope.launch {
            runCatching { shortcutCreator.create(summary) }
                    .onSuccess { _viewEvents.trySend(RoomProfileViewEvents.OnShortcutReady(it)) }
                    .onFailure { _viewEvents.trySend(RoomProfileViewEvents.Failure(it)) }
        }
    }

    private fun handleLeaveRoom() {
        val room = room ?: return
        _viewEvents.trySend(RoomProfileViewEvents.Loading(stringProvider.getString(R.string.room_profile_leaving_room)))
        viewModelScope.launch {
            runCatching { room.leave(null) }
                    .onSuccess { _viewEvents.trySend(RoomProfileViewEvents.OnLeaveRoomSuccess) }
                    .onFailure { _viewEvents.trySend(RoomProfileViewEvents.Failure(it)) }
        }
    }
}
