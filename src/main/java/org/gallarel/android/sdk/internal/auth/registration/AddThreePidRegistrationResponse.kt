package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddThreePidRegistrationResponse(
        @Json(name = "sid") @JvmField val sid: String,
        @Json(name = "submit_url") @JvmField val submitUrl: String? = null,
        @Json(name = "msisdn") @JvmField val msisdn: String? = null,
        @Json(name = "intl_fmt") @JvmField val intlFmt: String? = null,
        @Json(name = "success") @JvmField val success: Boolean? = null
)
