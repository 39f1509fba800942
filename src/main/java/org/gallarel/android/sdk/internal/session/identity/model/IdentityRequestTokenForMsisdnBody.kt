package org.gallarel.android.sdk.internal.session.identity.model

import com.squareup.moshi.Json

/**
 * Body of `validate/msisdn/requestToken`: asks the identity server to text a validation token to
 * [phoneNumber] of [countryCode] (two letters, e.g. "GB").
 */
data class IdentityRequestTokenForMsisdnBody(
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "send_attempt") val sendAttempt: Int,
        @Json(name = "phone_number") val phoneNumber: String,
        @Json(name = "country") val countryCode: String
)
