package im.vector.app.features.settings.ignored

import im.vector.app.core.platform.VectorViewModelAction

sealed class IgnoredUsersAction : VectorViewModelAction {
    /** Stop ignoring [userId]: their messages and invites show again. */
    data class UnIgnore(val userId: String) : IgnoredUsersAction()
}
