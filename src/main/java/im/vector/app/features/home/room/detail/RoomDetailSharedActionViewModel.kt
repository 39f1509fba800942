package im.vector.app.features.home.room.detail

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries [RoomDetailSharedAction]s from the breadcrumbs and sheets of a room screen to the room
 * screen itself; one instance lives in the activity.
 */
class RoomDetailSharedActionViewModel : VectorSharedActionViewModel<RoomDetailSharedAction>()
