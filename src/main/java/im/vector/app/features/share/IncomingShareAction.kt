package im.vector.app.features.share

import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

sealed class IncomingShareAction : VectorViewModelAction {
    /** Picks a room; [enableMultiSelect] starts picking several rooms. */
    data class SelectRoom(val roomSummary: RoomSummary, val enableMultiSelect: Boolean) : IncomingShareAction()
    object ShareToSelectedRooms : IncomingShareAction()
    data class FilterWith(val filter: String) : IncomingShareAction()
    data class UpdateSharedData(val sharedData: SharedData) : IncomingShareAction()
}
