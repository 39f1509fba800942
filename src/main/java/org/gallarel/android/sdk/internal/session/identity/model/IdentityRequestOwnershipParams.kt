package org.gallarel.android.sdk.internal.session.identity.model

import com.squareup.moshi.Json

/**
 * Body of `validate/{medium}/submitToken`: the token the user received for validation session
 * [sid].
 */
data class IdentityRequestOwnershipParams(
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "sid") val sid: String,
        @Json(name = "token") val token: String
)
