package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageFileContent(
        @Json(name = "msgtype") @JvmField val msgType: String,
        @Json(name = "body") @JvmField val body: String,
        @Json(name = "filename") @JvmField val filename: String? = null,
        @Json(name = "info") @JvmField val fileInfo: FileInfo? = null,
        @Json(name = "url") @JvmField val url: String? = null,
        @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") @JvmField val newContent: Map<String, Any>? = null,
        @Json(name = "file") @JvmField val encryptedFileInfo: EncryptedFileInfo? = null
)
