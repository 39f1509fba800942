package org.gallarel.android.sdk.internal.session.search.response

import org.gallarel.android.sdk.api.session.events.model.Event
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The events around a search result, with the pagination tokens before and after them.
 */
@JsonClass(generateAdapter = true)
data class SearchResponseEventContext(
        @Json(name = "events_before") @JvmField val eventsBefore: List<Event>,
        @Json(name = "events_after") @JvmField val eventsAfter: List<Event>,
        @Json(name = "start") @JvmField val start: String? = null,
        @Json(name = "end") @JvmField val end: String? = null
)
