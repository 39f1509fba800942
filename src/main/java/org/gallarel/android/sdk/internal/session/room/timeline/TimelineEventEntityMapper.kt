package org.gallarel.android.sdk.internal.session.room.timeline

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberDataSource
import unnamed.TimelineEventEntity

/**
 * Turns a stored timeline event back into the event the homeserver sent, with the sender's room name and
 * avatar as the session stored them.
 */
internal class TimelineEventEntityMapper(private val roomMemberDataSource: RoomMemberDataSource) {

    private val mapAdapter = MoshiProvider.providesMoshi().adapter(Map::class.java)

    @Suppress("UNCHECKED_CAST")
    fun map(entity: TimelineEventEntity): TimelineEvent {
        val roomId = entity.roomId
        val sender = entity.senderId?.let { senderId -> roomId?.let { roomMemberDataSource.getRoomMember(it, senderId) } }
        val event = Event(
                type = entity.type,
                eventId = entity.eventId,
                content = entity.contentJson?.let { mapAdapter.fromJson(it) as Map<String, Any>? },
                originServerTs = entity.originServerTs,
                senderId = entity.senderId,
                stateKey = entity.stateKey,
                roomId = roomId
        )
        return TimelineEvent(event, entity.displayIndex, sender?.displayName, sender?.avatarUrl)
    }
}
