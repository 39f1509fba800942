package im.vector.app.features.invite

import im.vector.app.core.platform.VectorViewEvents

sealed class InviteUsersToRoomViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : InviteUsersToRoomViewEvents()
    object Success : InviteUsersToRoomViewEvents()
}
