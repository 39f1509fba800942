package org.gallarel.android.sdk.internal.crypto.model.event

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EncryptedEventContent(
        @Json(name = "algorithm") @JvmField val algorithm: String? = null,
        @Json(name = "ciphertext") @JvmField val ciphertext: String? = null,
        @Json(name = "device_id") @JvmField val deviceId: String? = null,
        @Json(name = "sender_key") @JvmField val senderKey: String? = null,
        @Json(name = "session_id") @JvmField val sessionId: String? = null,
        @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent? = null
)
