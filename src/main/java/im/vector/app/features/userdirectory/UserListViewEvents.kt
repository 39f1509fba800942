package im.vector.app.features.userdirectory

import im.vector.app.core.platform.VectorViewEvents

sealed class UserListViewEvents : VectorViewEvents {
    /** A single-selection picker got its user. */
    data class OnUserPicked(val pendingSelection: PendingSelection) : UserListViewEvents()
}
