package org.gallarel.android.sdk.internal.session.sync.model

import org.gallarel.android.sdk.api.session.events.model.Event
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The stripped state of a room the user is invited to.
 */
@JsonClass(generateAdapter = true)
data class RoomInviteState(
        @Json(name = "events") @JvmField val events: List<Event> = emptyList()
)
