package im.vector.app.features.raw.wellknown

import com.squareup.moshi.Json

/**
 * The client settings a homeserver publishes in its `.well-known/matrix/client` file besides the
 * server addresses: whether new rooms are encrypted by default, and the conference server to use.
 */
data class ElementWellKnown(
        /** Older key of the encryption settings, read when [elementE2E] is absent. */
        @Json(name = "im.vector.riot.e2ee")
        val riotE2E: E2EWellKnownConfig? = null,

        @Json(name = "io.element.e2ee")
        val elementE2E: E2EWellKnownConfig? = null,

        @Json(name = "im.vector.riot.jitsi")
        val jitsiServer: WellKnownPreferredConfig? = null
)
