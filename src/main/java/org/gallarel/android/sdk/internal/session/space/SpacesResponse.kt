package org.gallarel.android.sdk.internal.session.space

import org.gallarel.android.sdk.api.session.events.model.Event
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpacesResponse(
        @Json(name = "next_batch") @JvmField val nextBatch: String? = null,
        @Json(name = "rooms") @JvmField val rooms: List<SpaceChildSummaryResponse>? = null,
        @Json(name = "events") @JvmField val events: List<Event>? = null
)
