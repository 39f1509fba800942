package im.vector.app.features.home.room.detail.timeline.action

import im.vector.app.core.platform.VectorSharedAction

/**
 * What the user picked in the actions sheet of a timeline event, for the room screen to carry out.
 */
sealed class EventSharedAction : VectorSharedAction {

    /** Answer the event [eventId] with the composer's next message. */
    data class Reply(val eventId: String) : EventSharedAction()

    /** Change the text [text] of the user's event [eventId] in the composer. */
    data class Edit(val eventId: String, val text: String) : EventSharedAction()

    /** Remove the user's event [eventId], once the user confirms. */
    data class Redact(val eventId: String) : EventSharedAction()

    /** Stop sending the local event [eventId] and drop it from the timeline. */
    data class Cancel(val eventId: String) : EventSharedAction()

    /** Report the event [eventId] of [senderId] to the homeserver with a reason the user types. */
    data class ReportContentCustom(val eventId: String, val senderId: String?) : EventSharedAction()
}
