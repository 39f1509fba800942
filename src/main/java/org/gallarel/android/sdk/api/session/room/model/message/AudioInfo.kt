package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioInfo(
        @Json(name = "mimetype") @JvmField val mimeType: String? = null,
        @Json(name = "size") @JvmField val size: Long? = null,
        @Json(name = "duration") @JvmField val duration: Int? = null
)
