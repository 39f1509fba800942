package im.vector.app.features.spaces.manage

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Adding rooms to space [spaceId]: the user's spaces, rooms and direct chats that could be added, the
 * ones ticked, the search [currentFilter] and the saving of the choice.
 */
data class SpaceAddRoomsState(
        val spaceId: String = "",
        val spaceName: String = "",
        val currentFilter: String = "",
        val spaces: List<RoomSummary> = emptyList(),
        val rooms: List<RoomSummary> = emptyList(),
        val directRooms: List<RoomSummary> = emptyList(),
        val spaceUpdatableState: Async<Unit> = Uninitialized,
        val selectionList: Map<String, Boolean> = emptyMap()
) : MavericksState {
    constructor(args: SpaceManageArgs) : this(spaceId = args.spaceId)
}

sealed class SpaceAddRoomActions : VectorViewModelAction {
    data class UpdateFilter(val filter: String) : SpaceAddRoomActions()
    data class ToggleSelection(val roomSummary: RoomSummary) : SpaceAddRoomActions()
    object Save : SpaceAddRoomActions()
}

sealed class SpaceAddRoomsViewEvents : VectorViewEvents {
    object SaveOK : SpaceAddRoomsViewEvents()
    data class SaveFailed(val reason: Throwable) : SpaceAddRoomsViewEvents()
}
