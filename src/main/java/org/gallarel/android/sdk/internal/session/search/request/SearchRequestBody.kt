package org.gallarel.android.sdk.internal.session.search.request

import com.squareup.moshi.Json

/**
 * Body of `POST _matrix/client/r0/search`: the room events criteria.
 */
data class SearchRequestBody(
        @Json(name = "search_categories") val searchCategories: SearchRequestCategories
)

data class SearchRequestCategories(
        @Json(name = "room_events") val roomEvents: SearchRequestRoomEvents
)

/**
 * Search [searchTerm] in the rooms of [filter], newest first by default, with the events around each
 * result when [eventContext] is set.
 */
data class SearchRequestRoomEvents(
        @Json(name = "search_term") val searchTerm: String,
        @Json(name = "order_by") val orderBy: String? = null,
        @Json(name = "filter") val filter: SearchRequestFilter? = null,
        @Json(name = "event_context") val eventContext: SearchRequestEventContext? = null
)

data class SearchRequestFilter(
        @Json(name = "limit") val limit: Int? = null,
        @Json(name = "rooms") val rooms: List<String>? = null
)

data class SearchRequestEventContext(
        @Json(name = "before_limit") val beforeLimit: Int? = null,
        @Json(name = "after_limit") val afterLimit: Int? = null,
        @Json(name = "include_profile") val includeProfile: Boolean? = null
)
