package im.vector.app.features.spaces.manage

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * Picks rooms and direct chats of the user to add to a space, and adds them.
 */
class SpaceAddRoomsViewModel(
        initialState: SpaceAddRoomsState,
        private val session: Session
) : VectorViewModel<SpaceAddRoomsState, SpaceAddRoomActions, SpaceAddRoomsViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: SpaceAddRoomsState): SpaceAddRoomsViewModel
    }

    companion object : MavericksViewModelFactory<SpaceAddRoomsViewModel, SpaceAddRoomsState> {
        override fun create(viewModelContext: ViewModelContext, state: SpaceAddRoomsState): SpaceAddRoomsViewModel {
            val fragment: SpaceAddRoomFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        withState { state ->
            val joined = session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                    .filter { it.roomId != state.spaceId }
                    .sortedBy { it.displayName.lowercase() }
            setState {
                copy(
                        spaceName = session.getRoom(spaceId)?.roomSummary()?.displayName ?: spaceId,
                        spaces = joined.filter { it.roomType == RoomType.SPACE },
                        rooms = joined.filterNot { it.isDirect || it.roomType == RoomType.SPACE },
                        directRooms = joined.filter { it.isDirect }
                )
            }
        }
    }

    override fun handle(action: SpaceAddRoomActions) {
        when (action) {
            is SpaceAddRoomActions.UpdateFilter    -> setState { copy(currentFilter = action.filter) }
            is SpaceAddRoomActions.ToggleSelection -> setState {
                copy(selectionList = selectionList + (action.roomSummary.roomId to (selectionList[action.roomSummary.roomId] != true)))
            }
            SpaceAddRoomActions.Save               -> save()
        }
    }

    private fun save() = withState { state ->
        val toAdd = state.selectionList.filterValues { it }.keys
        if (toAdd.isEmpty() || state.spaceUpdatableState is Loading) return@withState
        val space = session.getRoom(state.spaceId) ?: return@withState
        setState { copy(spaceUpdatableState = Loading()) }
        // Each room becomes a child of the space through the user's homeserver; the rooms that fail are kept.
        val via = listOf(session.myUserId.substringAfter(":"))
        viewModelScope.launch {
            val failures = toAdd.mapNotNull { roomId ->
                runCatching { space.sendStateEvent("m.space.child", roomId, mapOf("via" to via)) }.exceptionOrNull()?.let { roomId to it }
            }.toMap()
            if (failures.isEmpty()) {
                setState { copy(spaceUpdatableState = Success(Unit), selectionList = emptyMap()) }
                _viewEvents.trySend(SpaceAddRoomsViewEvents.SaveOK)
            } else {
                val error = AddRoomError(failures)
                setState { copy(spaceUpdatableState = Fail(error)) }
                _viewEvents.trySend(SpaceAddRoomsViewEvents.SaveFailed(error))
            }
        }
    }
}
