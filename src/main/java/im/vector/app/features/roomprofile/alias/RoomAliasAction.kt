package im.vector.app.features.roomprofile.alias

import im.vector.app.core.platform.VectorViewModelAction

sealed class RoomAliasAction : VectorViewModelAction {
    object Refresh : RoomAliasAction()
}
