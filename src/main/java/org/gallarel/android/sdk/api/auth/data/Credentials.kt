package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What the homeserver returns on a successful login or registration: who is signed in, the tokens
 * that authenticate the following requests, and the device the session was created for.
 */
@JsonClass(generateAdapter = true)
data class Credentials(
        @Json(name = "user_id") @JvmField val userId: String,
        @Json(name = "access_token") @JvmField val accessToken: String,
        @Json(name = "refresh_token") @JvmField val refreshToken: String? = null,
        @Json(name = "home_server") @JvmField val homeServer: String? = null,
        @Json(name = "device_id") @JvmField val deviceId: String? = null,
        @Json(name = "well_known") @JvmField val discoveryInformation: DiscoveryInformation? = null
)
