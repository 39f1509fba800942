package im.vector.app.features.roomprofile.alias.detail

import im.vector.app.core.platform.VectorSharedAction

/**
 * What the user picked in a RoomAliasBottomSheet, for the screen that opened it.
 */
sealed class RoomAliasBottomSheetSharedAction : VectorSharedAction {
    data class ShareAlias(val alias: String) : RoomAliasBottomSheetSharedAction()
    data class SetMainAlias(val alias: String) : RoomAliasBottomSheetSharedAction()
    data class UnpublishAlias(val alias: String) : RoomAliasBottomSheetSharedAction()
}
