package org.gallarel.android.sdk.internal.session.identity.model

import com.squareup.moshi.Json

/**
 * Body of `validate/email/requestToken`: asks the identity server to mail a validation token to
 * [email]; the same [clientSecret] and a higher [sendAttempt] send it again.
 */
data class IdentityRequestTokenForEmailBody(
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "send_attempt") val sendAttempt: Int,
        @Json(name = "email") val email: String
)
