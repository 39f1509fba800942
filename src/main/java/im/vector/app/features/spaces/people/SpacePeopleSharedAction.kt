package im.vector.app.features.spaces.people

import im.vector.app.core.platform.VectorSharedAction

/**
 * What the member list of a space asks its activity.
 */
sealed class SpacePeopleSharedAction : VectorSharedAction {
    /** Leave the member list. */
    object Dismiss : SpacePeopleSharedAction()

    /** Block the screen with a spinner while a request runs, and release it. */
    object ShowModalLoading : SpacePeopleSharedAction()
    object HideModalLoading : SpacePeopleSharedAction()

    /** Open the direct chat with a member of the space. */
    data class NavigateToRoom(val roomId: String) : SpacePeopleSharedAction()

    /** Invite people to the space. */
    data class NavigateToInvite(val spaceId: String) : SpacePeopleSharedAction()
}
