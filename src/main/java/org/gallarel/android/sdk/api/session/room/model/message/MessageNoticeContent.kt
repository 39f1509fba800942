package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageNoticeContent(
        @Json(name = "msgtype") @JvmField val msgType: String,
        @Json(name = "body") @JvmField val body: String,
        @Json(name = "format") @JvmField val format: String? = null,
        @Json(name = "formatted_body") @JvmField val formattedBody: String? = null,
        @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") @JvmField val newContent: Map<String, Any>? = null
)
