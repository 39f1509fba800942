package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Body of `account/3pid/add`: adds the third-party id validated in session [sid] to the account, with user-interactive [auth] when asked.
 */
data class FinalizeAddThreePidBody(
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "sid") val sid: String,
        @Json(name = "auth") val auth: Map<String, Any>? = null
)
