package org.gallarel.android.sdk.api.pushrules.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RuleSet(
        @Json(name = "content") @JvmField val content: List<PushRule>? = null,
        @Json(name = "override") @JvmField val override: List<PushRule>? = null,
        @Json(name = "room") @JvmField val room: List<PushRule>? = null,
        @Json(name = "sender") @JvmField val sender: List<PushRule>? = null,
        @Json(name = "underride") @JvmField val underride: List<PushRule>? = null
)
