package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EncryptionEventContent(
        @Json(name = "algorithm") @JvmField val algorithm: String,
        @Json(name = "rotation_period_ms") @JvmField val rotationPeriodMs: Long? = null,
        @Json(name = "rotation_period_msgs") @JvmField val rotationPeriodMsgs: Long? = null
)
