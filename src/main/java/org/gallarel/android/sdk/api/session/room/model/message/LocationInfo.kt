package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationInfo(
        @Json(name = "thumbnail_url") @JvmField val thumbnailUrl: String? = null,
        @Json(name = "thumbnail_info") @JvmField val thumbnailInfo: ThumbnailInfo? = null,
        @Json(name = "thumbnail_file") @JvmField val thumbnailFile: EncryptedFileInfo? = null
)
