package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Body of `account/3pid/msisdn/requestToken`: asks the homeserver to text a validation token to [phoneNumber] of [country] (two letters).
 */
data class AddMsisdnBody(
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "country") val country: String,
        @Json(name = "phone_number") val phoneNumber: String,
        @Json(name = "send_attempt") val sendAttempt: Int
)
