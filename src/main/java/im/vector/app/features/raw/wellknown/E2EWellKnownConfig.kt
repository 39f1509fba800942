package im.vector.app.features.raw.wellknown

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Whether rooms and direct chats created by clients of this homeserver are encrypted by default.
 * Null when the server does not say, and the client then keeps its own default.
 */
@JsonClass(generateAdapter = true)
data class E2EWellKnownConfig(
        @Json(name = "default")
        val e2eDefault: Boolean? = null
)
