package im.vector.app.features.roomprofile.alias.detail

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries [RoomAliasBottomSheetSharedAction]s from the alias sheet to the alias list.
 */
class RoomAliasBottomSheetSharedActionViewModel : VectorSharedActionViewModel<RoomAliasBottomSheetSharedAction>()
