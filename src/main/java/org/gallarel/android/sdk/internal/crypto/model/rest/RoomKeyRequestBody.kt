package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomKeyRequestBody(
        @Json(name = "algorithm") @JvmField val algorithm: String? = null,
        @Json(name = "room_id") @JvmField val roomId: String? = null,
        @Json(name = "sender_key") @JvmField val senderKey: String? = null,
        @Json(name = "session_id") @JvmField val sessionId: String? = null
)
