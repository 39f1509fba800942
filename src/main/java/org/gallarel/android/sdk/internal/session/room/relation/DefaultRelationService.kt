package org.gallarel.android.sdk.internal.session.room.relation

import io.realm.RealmConfiguration
import io.realm.Sort
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.relation.ReactionAggregatedSummary
import org.gallarel.android.sdk.api.session.room.relation.RelationService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.database.read
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService
import unnamed.TimelineEventEntity

/**
 * Reactions and edits of one room: sent through the room's [DefaultSendService], reactions read back
 * from the events the session stored, edit histories asked of the homeserver.
 */
internal class DefaultRelationService(
        private val roomId: String,
        private val myUserId: String,
        private val realmConfiguration: RealmConfiguration,
        private val roomAPI: RoomAPI,
        private val sendService: DefaultSendService
) : RelationService {

    private val mapAdapter = MoshiProvider.providesMoshi().adapter(Map::class.java)

    override suspend fun sendReaction(targetEventId: String, reaction: String): String =
            sendService.sendEvent(EVENT_TYPE_REACTION, mapOf(
                    "m.relates_to" to mapOf("rel_type" to REL_TYPE_ANNOTATION, "event_id" to targetEventId, "key" to reaction)
            ))

    override suspend fun undoReaction(targetEventId: String, reaction: String) {
        storedReactions(targetEventId)
                .filter { it.key == reaction && it.senderId == myUserId }
                .forEach { sendService.redactEventId(it.eventId, null) }
    }

    override fun getReactions(eventId: String): List<ReactionAggregatedSummary> =
            storedReactions(eventId)
                    .groupBy { it.key }
                    .map { (key, reactions) ->
                        ReactionAggregatedSummary(
                                key = key,
                                count = reactions.size,
                                addedByMe = reactions.any { it.senderId == myUserId },
                                firstTimestamp = reactions.minOf { it.originServerTs },
                                sourceEvents = reactions.map { it.eventId }
                        )
                    }
                    .sortedBy { it.firstTimestamp }

    override suspend fun editTextMessage(targetEvent: TimelineEvent, newBodyText: CharSequence, compatibilityBodyText: String): String {
        val msgType = targetEvent.root.content?.get("msgtype") as? String ?: "m.text"
        return sendService.sendEvent(DefaultSendService.EVENT_TYPE_MESSAGE, mapOf(
                "msgtype" to msgType,
                "body" to "$compatibilityBodyText$newBodyText",
                "m.new_content" to mapOf("msgtype" to msgType, "body" to newBodyText.toString()),
                "m.relates_to" to mapOf("rel_type" to REL_TYPE_REPLACE, "event_id" to targetEvent.eventId)
        ))
    }

    override suspend fun fetchEditHistory(eventId: String): List<Event> {
        val response = roomAPI.getRelations(roomId, eventId, REL_TYPE_REPLACE, DefaultSendService.EVENT_TYPE_MESSAGE)
        val edits = response.chunk.sortedBy { it.originServerTs ?: 0 }
        return (listOfNotNull(response.originalEvent) + edits).onEach { it.roomId = it.roomId ?: roomId }
    }

    override fun getPollResponses(pollEventId: String): Map<String, String> = realmConfiguration.read { realm ->
        realm.where(TimelineEventEntity::class.java)
                .equalTo("roomId", roomId)
                .equalTo("type", DefaultSendService.EVENT_TYPE_POLL_RESPONSE)
                .sort("displayIndex", Sort.ASCENDING)
                .findAll()
                .mapNotNull { entity ->
                    val content = entity.contentJson?.let { mapAdapter.fromJson(it) }
                    val answers = (content?.get(DefaultSendService.EVENT_TYPE_POLL_RESPONSE) as? Map<*, *>)?.get("answers") as? List<*>
                    val answer = answers?.firstOrNull() as? String
                    val senderId = entity.senderId
                    if ((content?.get("m.relates_to") as? Map<*, *>)?.get("event_id") != pollEventId || answer == null || senderId == null) {
                        return@mapNotNull null
                    }
                    senderId to answer
                }
                // A later vote of the same voter replaces the earlier one.
                .toMap()
    }

    /** The reactions to [eventId] stored for this room; redacted reactions have no content left. */
    private fun storedReactions(eventId: String): List<StoredReaction> = realmConfiguration.read { realm ->
        realm.where(TimelineEventEntity::class.java)
                .equalTo("roomId", roomId)
                .equalTo("type", EVENT_TYPE_REACTION)
                .findAll()
                .mapNotNull { entity ->
                    val relatesTo = entity.contentJson?.let { mapAdapter.fromJson(it) }?.get("m.relates_to") as? Map<*, *>
                    val key = relatesTo?.get("key") as? String
                    if (relatesTo?.get("event_id") != eventId || key == null) return@mapNotNull null
                    StoredReaction(entity.eventId, entity.senderId, key, entity.originServerTs)
                }
    }

    private data class StoredReaction(
            val eventId: String,
            val senderId: String?,
            val key: String,
            val originServerTs: Long
    )

    companion object {
        const val EVENT_TYPE_REACTION = "m.reaction"
        const val REL_TYPE_ANNOTATION = "m.annotation"
        const val REL_TYPE_REPLACE = "m.replace"
    }
}
