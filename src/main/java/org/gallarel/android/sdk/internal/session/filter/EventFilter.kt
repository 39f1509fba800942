package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventFilter(
        @Json(name = "limit") @JvmField val limit: Int? = null,
        @Json(name = "senders") @JvmField val senders: List<String>? = null,
        @Json(name = "not_senders") @JvmField val notSenders: List<String>? = null,
        @Json(name = "types") @JvmField val types: List<String>? = null,
        @Json(name = "not_types") @JvmField val notTypes: List<String>? = null
)
