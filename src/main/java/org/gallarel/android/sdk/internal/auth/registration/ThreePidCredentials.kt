package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreePidCredentials(
        @Json(name = "client_secret") @JvmField val clientSecret: String? = null,
        @Json(name = "id_server") @JvmField val idServer: String? = null,
        @Json(name = "sid") @JvmField val sid: String? = null
)
