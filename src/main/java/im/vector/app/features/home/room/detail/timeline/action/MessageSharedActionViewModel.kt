package im.vector.app.features.home.room.detail.timeline.action

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries the [EventSharedAction]s picked in a timeline event's actions sheet to the room screen of
 * the same activity.
 */
class MessageSharedActionViewModel : VectorSharedActionViewModel<EventSharedAction>()
