package im.vector.app.features.home.room.detail.timeline.action

import im.vector.app.core.platform.VectorSharedAction

/**
 * What the user picked in the actions sheet of a timeline event, for the room screen to carry out.
 */
sealed class EventSharedAction : VectorSharedAction {

    /** Stop sending the local event [eventId] and drop it from the timeline. */
    data class Cancel(val eventId: String) : EventSharedAction()

    /** Report the event [eventId] of [senderId] to the homeserver with a reason the user types. */
    data class ReportContentCustom(val eventId: String, val senderId: String?) : EventSharedAction()
}
