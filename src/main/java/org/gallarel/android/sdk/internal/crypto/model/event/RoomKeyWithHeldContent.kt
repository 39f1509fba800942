package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomKeyWithHeldContent(
        @Json(name = "room_id") @JvmField val roomId: String? = null,
        @Json(name = "algorithm") @JvmField val algorithm: String? = null,
        @Json(name = "session_id") @JvmField val sessionId: String? = null,
        @Json(name = "sender_key") @JvmField val senderKey: String? = null,
        @Json(name = "code") @JvmField val code: String? = null,
        @Json(name = "reason") @JvmField val reason: String? = null
)
