package org.gallarel.android.sdk.internal.session.room.timeline

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.events.model.Event

/** Answer of `GET rooms/{roomId}/messages`: a page of events and the tokens around it. */
internal data class PaginationResponse(
        @Json(name = "start") val start: String? = null,
        /** The token of the next page; absent when there are no more events in that direction. */
        @Json(name = "end") val end: String? = null,
        @Json(name = "chunk") val events: List<Event> = emptyList(),
        @Json(name = "state") val stateEvents: List<Event> = emptyList()
)
