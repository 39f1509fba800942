package im.vector.app.features.home.room.list.actions

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * Loads the room of the quick actions sheet and changes how it notifies. The other quick actions
 * go to the room list through [RoomListQuickActionsSharedActionViewModel].
 */
class RoomListQuickActionsViewModel(
        initialState: RoomListQuickActionsState,
        session: Session
) : VectorViewModel<RoomListQuickActionsState, RoomListQuickActionsSharedAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomListQuickActionsState): RoomListQuickActionsViewModel
    }

    companion object : MavericksViewModelFactory<RoomListQuickActionsViewModel, RoomListQuickActionsState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomListQuickActionsState): RoomListQuickActionsViewModel {
            val fragment: RoomListQuickActionsBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.roomListActionsViewModelFactory.create(state)
        }
    }

    private val room = session.getRoom(initialState.roomId)

    init {
        val roomSummary = room?.roomSummary()
        setState {
            copy(
                    roomSummary = roomSummary?.let { Success(it) } ?: Fail(IllegalStateException("Unknown room $roomId")),
                    roomNotificationState = room?.let { Success(it.roomNotificationState()) } ?: Fail(IllegalStateException("Unknown room $roomId"))
            )
        }
        // The sheet follows the room: a favourite or low priority tag shows once the sync brought it.
        session.getRoomSummariesFlow(roomSummaryQueryParams { roomId = QueryStringValue.Equals(initialState.roomId) })
                .onEach { summaries -> summaries.firstOrNull()?.let { setState { copy(roomSummary = Success(it)) } } }
                .launchIn(viewModelScope)
    }

    override fun handle(action: RoomListQuickActionsSharedAction) {
        when (action) {
            is RoomListQuickActionsSharedAction.ChangeNotificationState -> handleSetRoomNotificationState(action)
            // The room list carries out the others
            else -> Unit
        }
    }

    private fun handleSetRoomNotificationState(action: RoomListQuickActionsSharedAction.ChangeNotificationState) {
        val safeRoom = room ?: return
        viewModelScope.launch {
            runCatching { safeRoom.setRoomNotificationState(action.notificationState) }
                    .onSuccess { setState { copy(roomNotificationState = Success(action.notificationState)) } }
                    .onFailure { setState { copy(roomNotificationState = Fail(it)) } }
        }
    }
}
