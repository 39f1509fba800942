package im.vector.app.features.roomprofile.members

import im.vector.app.core.platform.VectorViewModelAction

sealed class RoomMemberListAction : VectorViewModelAction {
    /** Reads the room's members again, e.g. when the screen comes back to the front. */
    object Refresh : RoomMemberListAction()

    /** Keeps the members whose name or id contains [searchTerm]. */
    data class FilterMemberList(val searchTerm: String) : RoomMemberListAction()
}
