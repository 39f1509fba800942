package org.gallarel.android.sdk.api.pushrules.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPushRulesResponse(
        @Json(name = "global") @JvmField val global: RuleSet,
        @Json(name = "device") @JvmField val device: RuleSet? = null
)
