package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageStickerContent(
        @Json(ignore = true) @JvmField val msgType: String = MSGTYPE_STICKER,
        @Json(name = "body") @JvmField val body: String,
        @Json(name = "info") @JvmField val info: ImageInfo? = null,
        @Json(name = "url") @JvmField val url: String? = null,
        @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") @JvmField val newContent: Map<String, Any>? = null,
        @Json(name = "file") @JvmField val encryptedFileInfo: EncryptedFileInfo? = null
) {
    companion object {
        /** The msgtype of sticker content. */
        const val MSGTYPE_STICKER = "m.sticker"
    }
}
