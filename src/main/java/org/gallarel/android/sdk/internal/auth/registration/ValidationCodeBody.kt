package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json

/**
 * Body posted to a `submit_url` to validate a phone number: the code the user received for
 * validation session [sid].
 */
data class ValidationCodeBody(
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "sid") val sid: String,
        @Json(name = "token") val code: String
)
