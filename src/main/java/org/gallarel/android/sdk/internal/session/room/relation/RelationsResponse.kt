package org.gallarel.android.sdk.internal.session.room.relation

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.events.model.Event

/** The events that relate to an event, a page at a time, with the event itself. */
internal data class RelationsResponse(
        @Json(name = "chunk") val chunk: List<Event> = emptyList(),
        @Json(name = "original_event") val originalEvent: Event? = null,
        @Json(name = "next_batch") val nextBatch: String? = null
)
