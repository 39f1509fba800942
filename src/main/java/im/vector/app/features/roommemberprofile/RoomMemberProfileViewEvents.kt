package im.vector.app.features.roommemberprofile

import im.vector.app.core.platform.VectorViewEvents

/**
 * One-off events of the member profile screen.
 */
sealed class RoomMemberProfileViewEvents : VectorViewEvents {
    /** A request is running; [message] says which. */
    data class Loading(val message: CharSequence? = null) : RoomMemberProfileViewEvents()

    data class Failure(val throwable: Throwable) : RoomMemberProfileViewEvents()

    /** The user was ignored or un-ignored. */
    object OnIgnoreActionSuccess : RoomMemberProfileViewEvents()
}
