package org.gallarel.android.sdk.internal.federation

import com.squareup.moshi.Json

/**
 * Answer of `GET _matrix/federation/v1/version`: the homeserver software's name and version.
 */
data class FederationGetVersionResult(
        @Json(name = "server") val server: FederationGetVersionServer?
)

data class FederationGetVersionServer(
        @Json(name = "name") val name: String?,
        @Json(name = "version") val version: String?
)
