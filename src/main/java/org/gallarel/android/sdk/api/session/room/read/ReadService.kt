package org.gallarel.android.sdk.api.session.room.read

/**
 * Read markers and receipts of one room.
 */
interface ReadService {

    /** Whether the user's read receipt in the room is at or after [eventId]. */
    fun isEventRead(eventId: String): Boolean

    /** Who has read up to [eventId] (their latest read receipt is on it), user id to when. */
    fun getEventReadReceipts(eventId: String): Map<String, Long>

    /** Marks the room read up to its latest stored event, on the homeserver (read marker and receipt). */
    suspend fun markAsRead()
}
