package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
        @Json(name = "event_fields") @JvmField val eventFields: List<String>? = null,
        @Json(name = "event_format") @JvmField val eventFormat: String? = null,
        @Json(name = "presence") @JvmField val presence: EventFilter? = null,
        @Json(name = "account_data") @JvmField val accountData: EventFilter? = null,
        @Json(name = "room") @JvmField val room: RoomFilter? = null
)
