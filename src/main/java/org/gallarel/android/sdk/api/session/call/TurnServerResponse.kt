package org.gallarel.android.sdk.api.session.call

import com.squareup.moshi.Json

/**
 * Answer of `GET voip/turnServer`: the TURN servers a call may relay its media through, with the
 * credentials that open them for [ttl] seconds.
 */
data class TurnServerResponse(
        @Json(name = "username") @JvmField val username: String? = null,
        @Json(name = "password") @JvmField val password: String? = null,
        @Json(name = "uris") @JvmField val uris: List<String>? = null,
        @Json(name = "ttl") @JvmField val ttl: Int? = null
)
