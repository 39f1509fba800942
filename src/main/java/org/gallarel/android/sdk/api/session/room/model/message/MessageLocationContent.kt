package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageLocationContent(
        @Json(name = "msgtype") @JvmField val msgType: String,
        @Json(name = "body") @JvmField val body: String,
        @Json(name = "geo_uri") @JvmField val geoUri: String,
        @Json(name = "info") @JvmField val locationInfo: LocationInfo? = null,
        @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") @JvmField val newContent: Map<String, Any>? = null
)
