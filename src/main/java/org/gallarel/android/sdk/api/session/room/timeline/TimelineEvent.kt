package org.gallarel.android.sdk.api.session.room.timeline

import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * One event of a room timeline with what the timeline adds to it: its place in the room's history
 * and the sender's name and avatar at the time of the event.
 */
data class TimelineEvent(
        val root: Event,
        /** Grows with the event's place in the room's history: later events have larger indexes. */
        val displayIndex: Int,
        val senderDisplayName: String? = null,
        val senderAvatar: String? = null
) {
    val eventId: String get() = root.eventId.orEmpty()
}
