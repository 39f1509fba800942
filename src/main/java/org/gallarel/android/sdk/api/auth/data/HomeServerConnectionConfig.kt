package org.gallarel.android.sdk.api.auth.data

import android.net.Uri
import com.squareup.moshi.Json

/**
 * Where a session's homeserver is: the URL the user gave ([homeServerUri]), the base URL the client
 * API is called on ([homeServerUriBase], different when the server's well-known data delegates to
 * another host) and the identity server, if any.
 */
data class HomeServerConnectionConfig(
        @Json(name = "homeServerUri") @JvmField val homeServerUri: Uri,
        @Json(name = "homeServerUriBase") @JvmField val homeServerUriBase: Uri = homeServerUri,
        @Json(name = "identityServerUri") @JvmField val identityServerUri: Uri? = null
) {

    class Builder {
        private var homeServerUri: Uri? = null
        private var homeServerUriBase: Uri? = null
        private var identityServerUri: Uri? = null

        /** [hsUri] must be an http or https URL. */
        fun withHomeServerUri(hsUri: String): Builder = withHomeServerUri(Uri.parse(hsUri))

        fun withHomeServerUri(hsUri: Uri): Builder {
            require(hsUri.scheme == "http" || hsUri.scheme == "https") { "Invalid home server URI: $hsUri" }
            homeServerUri = hsUri
            return this
        }

        /** The base URL of the client API when it differs from the home server URI. */
        fun withHomeServerUriBase(baseUri: Uri): Builder {
            homeServerUriBase = baseUri
            return this
        }

        fun withIdentityServerUri(isUri: String?): Builder {
            identityServerUri = isUri?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
            return this
        }

        fun build(): HomeServerConnectionConfig {
            val uri = homeServerUri ?: throw IllegalStateException("The home server URI is not set")
            return HomeServerConnectionConfig(uri, homeServerUriBase ?: uri, identityServerUri)
        }
    }
}
