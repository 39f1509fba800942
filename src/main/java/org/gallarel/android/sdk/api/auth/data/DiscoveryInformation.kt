package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryInformation(
        @Json(name = "m.homeserver") @JvmField val homeServer: WellKnownBaseConfig? = null,
        @Json(name = "m.identity_server") @JvmField val identityServer: WellKnownBaseConfig? = null
)
