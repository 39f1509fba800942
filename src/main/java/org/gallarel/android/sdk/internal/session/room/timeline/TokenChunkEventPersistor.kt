package org.gallarel.android.sdk.internal.session.room.timeline

import com.zhuinden.monarchy.Monarchy
import io.realm.Sort
import org.gallarel.android.sdk.internal.di.MoshiProvider
import unnamed.RoomSummaryEntity
import unnamed.TimelineEventEntity

/**
 * Stores a page of `GET rooms/{roomId}/messages` beside the room's stored events: a backwards page below
 * the oldest one, with the room's pagination token moved to the page's end; a forwards page above the
 * latest one. Events already stored are skipped. A backwards page fetched from the token of a gap that a
 * limited sync left goes into the gap (the events stored before it move down) up to the first event stored
 * already, which closes the gap; otherwise the gap's token moves to the page's end.
 */
internal class TokenChunkEventPersistor(private val monarchy: Monarchy) {

    enum class Result {
        /** Every event of the page was stored already: the next page may hold new ones. */
        SHOULD_FETCH_MORE,

        /** The page has no token to go on with: there is nothing more in that direction. */
        REACHED_END,

        /** Events of the page were stored. */
        SUCCESS
    }

    private val mapAdapter = MoshiProvider.providesMoshi().adapter(Map::class.java)

    fun insertInDb(receivedChunk: PaginationResponse, roomId: String, direction: PaginationDirection): Result {
        var inserted = 0
        monarchy.runTransactionSync { realm ->
            val stored = realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId)
            val gap = receivedChunk.start?.takeIf { direction == PaginationDirection.BACKWARDS }?.let { start ->
                realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).equalTo("prevToken", start).findFirst()
            }
            var index = when (direction) {
                PaginationDirection.BACKWARDS -> gap?.displayIndex ?: stored.sort("displayIndex", Sort.ASCENDING).findFirst()?.displayIndex ?: 0
                PaginationDirection.FORWARDS -> stored.sort("displayIndex", Sort.DESCENDING).findFirst()?.displayIndex ?: 0
            }
            val events = if (gap == null) receivedChunk.events else receivedChunk.events.takeWhile { event ->
                realm.where(TimelineEventEntity::class.java).equalTo("eventId", event.eventId).findFirst() == null
            }
            gap?.let {
                realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).lessThan("displayIndex", it.displayIndex).findAll()
                        .forEach { before -> before.displayIndex -= events.size }
            }
            events.forEach { event ->
                val eventId = event.eventId ?: return@forEach
                if (realm.where(TimelineEventEntity::class.java).equalTo("eventId", eventId).findFirst() != null) return@forEach
                index = if (direction == PaginationDirection.BACKWARDS) index - 1 else index + 1
                realm.insertOrUpdate(TimelineEventEntity().apply {
                    this.eventId = eventId
                    this.roomId = roomId
                    type = event.type
                    senderId = event.senderId
                    stateKey = event.stateKey
                    contentJson = event.content?.let { mapAdapter.toJson(it) }
                    originServerTs = event.originServerTs ?: 0
                    displayIndex = index
                })
                inserted++
            }
            if (gap != null) {
                gap.prevToken = null
                if (events.size == receivedChunk.events.size) {
                    realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).equalTo("displayIndex", index).findFirst()?.prevToken = receivedChunk.end
                }
            } else if (direction == PaginationDirection.BACKWARDS) {
                realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()?.prevToken =
                        receivedChunk.end?.takeIf { receivedChunk.events.isNotEmpty() }
            }
        }
        return when {
            receivedChunk.end == null || receivedChunk.events.isEmpty() -> Result.REACHED_END
            inserted == 0 -> Result.SHOULD_FETCH_MORE
            else -> Result.SUCCESS
        }
    }
}
