package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.auth.data.WellKnown

/**
 * A web client's `config.json`: the homeserver it uses by default, as a URL or as well-known data.
 */
data class WebClientConfig(
        @Json(name = "default_hs_url") val defaultHomeServerUrl: String? = null,
        @Json(name = "default_server_config") val defaultServerConfig: WellKnown? = null
) {
    /** The configured homeserver's base URL, preferring the well-known data. */
    fun getPreferredHomeServerUrl(): String? {
        return defaultServerConfig?.homeServer?.baseURL?.takeIf { it.isNotBlank() } ?: defaultHomeServerUrl
    }
}
