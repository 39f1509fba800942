package im.vector.app.features.devtools

import im.vector.app.core.platform.VectorViewEvents

sealed class RoomDevToolViewEvents : VectorViewEvents {
    object Dismiss : RoomDevToolViewEvents()
    data class ShowAlertMessage(val message: String) : RoomDevToolViewEvents()
}
