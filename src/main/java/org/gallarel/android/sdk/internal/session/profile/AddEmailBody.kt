package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Body of `account/3pid/email/requestToken`: asks the homeserver to mail a validation token to [email].
 */
data class AddEmailBody(
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "email") val email: String,
        @Json(name = "send_attempt") val sendAttempt: Int
)
