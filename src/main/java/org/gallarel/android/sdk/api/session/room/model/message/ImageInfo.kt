package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageInfo(
        @Json(name = "mimetype") @JvmField val mimeType: String?,
        @Json(name = "w") @JvmField val width: Int = 0,
        @Json(name = "h") @JvmField val height: Int = 0,
        @Json(name = "size") @JvmField val size: Long = 0L,
        @Json(name = "thumbnail_info") @JvmField val thumbnailInfo: ThumbnailInfo? = null,
        @Json(name = "thumbnail_url") @JvmField val thumbnailUrl: String? = null,
        @Json(name = "thumbnail_file") @JvmField val thumbnailFile: EncryptedFileInfo? = null
)
