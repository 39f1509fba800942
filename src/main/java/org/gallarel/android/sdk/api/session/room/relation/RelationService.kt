package org.gallarel.android.sdk.api.session.room.relation

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * The events of a room that relate to another one: reactions (annotations) and edits.
 */
interface RelationService {

    /** Reacts to event [targetEventId] with [reaction] (usually an emoji); returns the reaction's event id. */
    suspend fun sendReaction(targetEventId: String, reaction: String): String

    /** Redacts the user's own [reaction] to [targetEventId]; does nothing when the user has not reacted so. */
    suspend fun undoReaction(targetEventId: String, reaction: String)

    /** The reactions to [eventId] the session has stored, one per key, the earliest first. */
    fun getReactions(eventId: String): List<ReactionAggregatedSummary>

    /**
     * Replaces the text of [targetEvent] with [newBodyText]; clients that don't know edits show
     * [compatibilityBodyText] followed by the new text.
     */
    suspend fun editTextMessage(targetEvent: TimelineEvent, newBodyText: CharSequence, compatibilityBodyText: String = "* "): String

    /** The votes stored for the poll [pollEventId]: each voter's latest answer, user id to answer id. */
    fun getPollResponses(pollEventId: String): Map<String, String>

    /** The original event [eventId] and its edits, from the homeserver, the original first. */
    suspend fun fetchEditHistory(eventId: String): List<Event>
}

/**
 * The reactions of one [key] to an event: how many, whether the user is among them, when the first came,
 * and the ids of the reaction events.
 */
data class ReactionAggregatedSummary(
        val key: String,
        val count: Int,
        val addedByMe: Boolean,
        val firstTimestamp: Long,
        val sourceEvents: List<String>
)
