package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageAudioContent(
        @Json(name = "msgtype") @JvmField val msgType: String,
        @Json(name = "body") @JvmField val body: String,
        @Json(name = "info") @JvmField val audioInfo: AudioInfo? = null,
        @Json(name = "url") @JvmField val url: String? = null,
        @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") @JvmField val newContent: Map<String, Any>? = null,
        @Json(name = "file") @JvmField val encryptedFileInfo: EncryptedFileInfo? = null,
        @Json(name = "org.gallarel.msc1767.audio") @JvmField val audioWaveformInfo: AudioWaveformInfo? = null,
        @Json(name = "org.gallarel.msc3245.voice") @JvmField val voice: Map<String, Any>? = null
)
