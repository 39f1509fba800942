package im.vector.app.features.home.room.detail

import im.vector.app.core.platform.VectorSharedAction

/**
 * Actions the fragments around a room's timeline send to the room screen.
 */
sealed class RoomDetailSharedAction : VectorSharedAction {
    /** Show the room [roomId] in place of the current one, as a breadcrumb click asks. */
    data class SwitchToRoom(val roomId: String) : RoomDetailSharedAction()
}
