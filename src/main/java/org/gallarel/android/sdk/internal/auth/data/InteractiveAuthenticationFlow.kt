package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One way to complete a login or an interactive authentication: its [type] and, for
 * user-interactive authentication, the [stages] to pass in order.
 */
@JsonClass(generateAdapter = true)
data class InteractiveAuthenticationFlow(
        @Json(name = "type") @JvmField val type: String? = null,
        @Json(name = "stages") @JvmField val stages: List<String>? = null
)
