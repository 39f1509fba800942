package im.vector.app.features.room

import im.vector.app.core.platform.VectorViewModelAction

/**
 * What the screens that need an active membership ask of [RequireActiveMembershipViewModel].
 */
sealed class RequireActiveMembershipAction : VectorViewModelAction {
    /** The screen now shows room [roomId]: the watch moves to that room. */
    data class ChangeRoom(val roomId: String) : RequireActiveMembershipAction()
}
