package im.vector.app.features.roomprofile.banned

import im.vector.app.core.platform.VectorViewModelAction

sealed class RoomBannedMemberListAction : VectorViewModelAction {
    data class Filter(val filter: String) : RoomBannedMemberListAction()
    data class Unban(val userId: String) : RoomBannedMemberListAction()
}

sealed class RoomBannedMemberListViewEvents : im.vector.app.core.platform.VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomBannedMemberListViewEvents()
}
