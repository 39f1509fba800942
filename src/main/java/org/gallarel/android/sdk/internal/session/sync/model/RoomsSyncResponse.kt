package org.gallarel.android.sdk.internal.session.sync.model

import org.gallarel.android.sdk.api.session.events.model.Event
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The rooms part of a sync: rooms joined, invited to and left, by room id.
 */
@JsonClass(generateAdapter = true)
data class RoomsSyncResponse(
        @Json(name = "join") @JvmField val join: Map<String, RoomSync> = emptyMap(),
        @Json(name = "invite") @JvmField val invite: Map<String, InvitedRoomSync> = emptyMap(),
        @Json(name = "leave") @JvmField val leave: Map<String, RoomSync> = emptyMap()
)

/**
 * What changed in one room since the last sync.
 */
@JsonClass(generateAdapter = true)
data class RoomSync(
        @Json(name = "state") @JvmField val state: RoomSyncEvents? = null,
        @Json(name = "timeline") @JvmField val timeline: RoomSyncTimeline? = null,
        @Json(name = "ephemeral") @JvmField val ephemeral: RoomSyncEvents? = null,
        @Json(name = "account_data") @JvmField val accountData: RoomSyncEvents? = null,
        @Json(name = "unread_notifications") @JvmField val unreadNotifications: RoomSyncUnreadNotifications? = null
)

/** A list of events of one part of a room's sync (state, ephemeral or account data). */
@JsonClass(generateAdapter = true)
data class RoomSyncEvents(
        @Json(name = "events") @JvmField val events: List<Event> = emptyList()
)

/**
 * The new timeline events of a room; [limited] tells that events were left out between the previous
 * sync and these, to be fetched backwards from [prevToken].
 */
@JsonClass(generateAdapter = true)
data class RoomSyncTimeline(
        @Json(name = "events") @JvmField val events: List<Event> = emptyList(),
        @Json(name = "limited") @JvmField val limited: Boolean = false,
        @Json(name = "prev_batch") @JvmField val prevToken: String? = null
)

/** The unread notification and highlight counts of a room. */
@JsonClass(generateAdapter = true)
data class RoomSyncUnreadNotifications(
        @Json(name = "notification_count") @JvmField val notificationCount: Int? = null,
        @Json(name = "highlight_count") @JvmField val highlightCount: Int? = null
)
