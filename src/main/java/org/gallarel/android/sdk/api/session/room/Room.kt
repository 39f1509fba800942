package org.gallarel.android.sdk.api.session.room

import android.net.Uri
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.relation.RelationService
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.tags.TagsService
import org.gallarel.android.sdk.api.session.search.SearchResult
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings

/**
 * One room the session knows of, with its summary, members, timeline and read markers; messages,
 * reactions, edits and tags are sent through it.
 */
interface Room : ReadService, SendService, RelationService, TagsService {

    val roomId: String

    /** The room's summary, or null while the sync has not brought the room yet. */
    fun roomSummary(): RoomSummary?

    /** A timeline starting at [eventId], or at the latest event when it is null. */
    fun getTimeline(eventId: String?, settings: TimelineSettings): Timeline

    /** The member [userId] of this room, or null when that user has no membership here. */
    fun getRoomMember(userId: String): RoomMemberSummary?

    /** Leaves the room on the homeserver, telling the other members [reason] when there is one. */
    suspend fun leave(reason: String?)

    /** Invites [userId] to the room, telling them [reason] when there is one. */
    suspend fun invite(userId: String, reason: String? = null)

    /** Lifts the ban of [userId], so they may join the room again. */
    suspend fun unban(userId: String, reason: String? = null)

    /**
     * Sets the room's state event of [eventType] and [stateKey] (e.g. its name, topic, join rules or
     * power levels) to [body]; returns the id the homeserver gave the event.
     */
    suspend fun sendStateEvent(eventType: String, stateKey: String, body: Map<String, Any>): String

    /** Uploads the image at [avatarUri] ([fileName], of [mimeType]) and makes it the room's avatar (m.room.avatar). */
    suspend fun updateAvatar(avatarUri: Uri, fileName: String, mimeType: String)

    /**
     * Upgrades the room to room version [newVersion] and invites [userIdsToInvite] to the room that
     * replaces it; returns the id of that room.
     */
    suspend fun upgradeToVersion(newVersion: String, userIdsToInvite: List<String>): String

    /** Reports the event [eventId] of this room to the homeserver's administrators, with [reason]. */
    suspend fun reportContent(eventId: String, reason: String)

    /** How the user is notified about this room, from the account's push rules. */
    fun roomNotificationState(): RoomNotificationState

    /** Replaces the account's push rules of this room with the ones of [roomNotificationState]. */
    suspend fun setRoomNotificationState(roomNotificationState: RoomNotificationState)

    /**
     * The events of this room that match [searchTerm], a page of at most [limit]; [nextBatch] is the
     * token of the page to fetch (null for the first). [orderByRecent] sorts the latest first rather
     * than the best matches; each result comes with [beforeLimit] and [afterLimit] events around it, and
     * with its sender's profile when [includeProfile].
     */
    suspend fun search(searchTerm: String,
                       nextBatch: String?,
                       orderByRecent: Boolean,
                       limit: Int,
                       beforeLimit: Int,
                       afterLimit: Int,
                       includeProfile: Boolean): SearchResult
}
