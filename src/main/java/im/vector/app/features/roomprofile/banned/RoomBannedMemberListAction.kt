package im.vector.app.features.roomprofile.banned

import im.vector.app.core.platform.VectorViewModelAction

sealed class RoomBannedMemberListAction : VectorViewModelAction {
    data class Filter(val filter: String) : RoomBannedMemberListAction()
}
