package org.gallarel.android.sdk.internal.session.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMediaConfigResult(
        @Json(name = "m.upload.size") @JvmField val maxUploadSize: Long? = null
)
