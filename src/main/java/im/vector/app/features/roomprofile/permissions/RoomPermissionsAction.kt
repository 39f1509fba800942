package im.vector.app.features.roomprofile.permissions

import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction

sealed class RoomPermissionsAction : VectorViewModelAction {
    /** The level the action of the m.room.power_levels key [key] (e.g. "invite", "events_default") needs. */
    data class SetPowerLevel(val key: String, val level: Int) : RoomPermissionsAction()
}

sealed class RoomPermissionsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomPermissionsViewEvents()
}
