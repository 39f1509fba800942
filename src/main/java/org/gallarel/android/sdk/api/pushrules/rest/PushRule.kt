package org.gallarel.android.sdk.api.pushrules.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushRule(
        @Json(name = "actions") @JvmField val actions: List<Any>,
        @Json(name = "default") @JvmField val isDefault: Boolean? = null,
        @Json(name = "enabled") @JvmField val enabled: Boolean,
        @Json(name = "rule_id") @JvmField val ruleId: String,
        @Json(name = "conditions") @JvmField val conditions: List<PushCondition>? = null,
        @Json(name = "pattern") @JvmField val pattern: String? = null
)
