package org.gallarel.android.sdk.api.pushrules.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushCondition(
        @Json(name = "kind") @JvmField val kind: String,
        @Json(name = "key") @JvmField val key: String? = null,
        @Json(name = "pattern") @JvmField val pattern: String? = null,
        @Json(name = "is") @JvmField val isValue: String? = null
)
