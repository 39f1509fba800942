package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomKeyContent(
        @Json(name = "algorithm") @JvmField val algorithm: String? = null,
        @Json(name = "room_id") @JvmField val roomId: String? = null,
        @Json(name = "session_id") @JvmField val sessionId: String? = null,
        @Json(name = "session_key") @JvmField val sessionKey: String? = null,
        @Json(name = "chain_index") @JvmField val chainIndex: Any? = null
)
