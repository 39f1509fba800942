package org.gallarel.android.sdk.api.session.accountdata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One account data entry of the user: its [type] and its [content].
 */
@JsonClass(generateAdapter = true)
data class UserAccountDataEvent(
        @Json(name = "type") @JvmField val type: String,
        @Json(name = "content") @JvmField val content: Map<String, Any>
)
