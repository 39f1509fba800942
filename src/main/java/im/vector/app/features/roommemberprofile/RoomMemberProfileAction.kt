package im.vector.app.features.roommemberprofile

import im.vector.app.core.platform.VectorViewModelAction

/**
 * What the member profile screen asks of its view model.
 */
sealed class RoomMemberProfileAction : VectorViewModelAction {
    /** Starts ignoring the user, or stops when they are ignored already. */
    object IgnoreUser : RoomMemberProfileAction()

    /** Reloads the user's profile from the session. */
    object RetryFetchingInfo : RoomMemberProfileAction()
}
