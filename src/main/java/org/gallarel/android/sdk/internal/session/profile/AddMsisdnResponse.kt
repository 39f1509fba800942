package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Answer of `account/3pid/msisdn/requestToken`: the validation session, the number in international form and, when the homeserver validates itself, where to submit the code.
 */
data class AddMsisdnResponse(
        @Json(name = "sid") val sid: String,
        @Json(name = "msisdn") val msisdn: String? = null,
        @Json(name = "intl_fmt") val formattedMsisdn: String? = null,
        @Json(name = "success") val success: Boolean? = null,
        @Json(name = "submit_url") val submitUrl: String? = null
)
