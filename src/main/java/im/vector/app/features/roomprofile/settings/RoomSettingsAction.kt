package im.vector.app.features.roomprofile.settings

import im.vector.app.core.platform.VectorViewModelAction

sealed class RoomSettingsAction : VectorViewModelAction {
    object Refresh : RoomSettingsAction()
}
