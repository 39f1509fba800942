package im.vector.app.features.roomdirectory

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries [RoomDirectorySharedAction]s from the room directory's screens to its activity; one
 * instance lives in the activity.
 */
class RoomDirectorySharedActionViewModel : VectorSharedActionViewModel<RoomDirectorySharedAction>()
