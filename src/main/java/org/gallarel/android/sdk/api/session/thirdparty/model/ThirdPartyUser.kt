package org.gallarel.android.sdk.api.session.thirdparty.model

import com.squareup.moshi.Json

/**
 * A user of a bridged network and the homeserver user standing for them.
 */
data class ThirdPartyUser(
        @Json(name = "userid") val userId: String,
        @Json(name = "protocol") val protocol: String,
        @Json(name = "fields") val fields: Map<String, Any>? = null
)
