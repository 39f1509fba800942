package org.gallarel.android.sdk.internal.session.search.response

import org.gallarel.android.sdk.api.session.events.model.Event
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponseItem(
        @Json(name = "rank") @JvmField val rank: Double? = null,
        @Json(name = "result") @JvmField val event: Event,
        @Json(name = "context") @JvmField val context: SearchResponseEventContext? = null
)
