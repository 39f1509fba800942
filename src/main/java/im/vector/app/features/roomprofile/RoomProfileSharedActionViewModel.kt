package im.vector.app.features.roomprofile

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries [RoomProfileSharedAction]s from the room profile fragments to their activity.
 */
class RoomProfileSharedActionViewModel : VectorSharedActionViewModel<RoomProfileSharedAction>()
