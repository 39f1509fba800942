package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponseRoomEvents(
        @Json(name = "results") @JvmField val results: List<SearchResponseItem>? = null,
        @Json(name = "count") @JvmField val count: Int? = null,
        @Json(name = "highlights") @JvmField val highlights: List<String>? = null,
        @Json(name = "next_batch") @JvmField val nextBatch: String? = null
)
