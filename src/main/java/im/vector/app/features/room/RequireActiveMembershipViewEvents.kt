package im.vector.app.features.room

import im.vector.app.core.platform.VectorViewEvents

/**
 * Sent once when the user is no longer in the watched room.
 */
sealed class RequireActiveMembershipViewEvents : VectorViewEvents {
    /** The user left the room, or was removed or banned; [leftMessage] tells which when known. */
    data class RoomLeft(val leftMessage: String?) : RequireActiveMembershipViewEvents()
}
