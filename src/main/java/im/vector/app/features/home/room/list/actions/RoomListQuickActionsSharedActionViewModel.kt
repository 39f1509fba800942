package im.vector.app.features.home.room.list.actions

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries the quick actions picked in [RoomListQuickActionsBottomSheet] to the room list of the
 * same activity.
 */
class RoomListQuickActionsSharedActionViewModel : VectorSharedActionViewModel<RoomListQuickActionsSharedAction>()
