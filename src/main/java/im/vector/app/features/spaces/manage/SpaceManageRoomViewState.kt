package im.vector.app.features.spaces.manage

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The rooms of space [spaceId] the user can manage: the space, its child rooms, those selected
 * and the search [currentFilter].
 */
data class SpaceManageRoomViewState(
        val spaceId: String,
        val spaceSummary: Async<RoomSummary> = Uninitialized,
        val childrenInfo: Async<List<RoomSummary>> = Uninitialized,
        val selectedRooms: List<String> = emptyList(),
        val currentFilter: String = ""
) : MavericksState {
    constructor(args: SpaceManageArgs) : this(spaceId = args.spaceId)
}

sealed class SpaceManageRoomViewAction : VectorViewModelAction {
    data class ToggleSelection(val roomId: String) : SpaceManageRoomViewAction()
    data class UpdateFilter(val filter: String) : SpaceManageRoomViewAction()
    object ClearSelection : SpaceManageRoomViewAction()
    object RemoveSelected : SpaceManageRoomViewAction()
    object Refresh : SpaceManageRoomViewAction()
}

sealed class SpaceManageRoomViewEvents : VectorViewEvents {
    data class ShowError(val throwable: Throwable) : SpaceManageRoomViewEvents()
}
