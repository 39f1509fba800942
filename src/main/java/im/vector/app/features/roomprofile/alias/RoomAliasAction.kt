package im.vector.app.features.roomprofile.alias

import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction

sealed class RoomAliasAction : VectorViewModelAction {
    object Refresh : RoomAliasAction()
    data class SetMainAlias(val alias: String) : RoomAliasAction()
    data class UnpublishAlias(val alias: String) : RoomAliasAction()
    data class AddLocalAlias(val aliasLocalPart: String) : RoomAliasAction()
    data class RemoveLocalAlias(val alias: String) : RoomAliasAction()
}

sealed class RoomAliasViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomAliasViewEvents()
}
