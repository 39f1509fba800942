package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The homeserver's answer to a sent event: the id it gave the event. */
@JsonClass(generateAdapter = true)
data class SendResponse(
        @Json(name = "event_id") val eventId: String
)
