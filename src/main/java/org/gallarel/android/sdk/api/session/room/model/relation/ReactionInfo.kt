package org.gallarel.android.sdk.api.session.room.model.relation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionInfo(
        @Json(name = "rel_type") @JvmField val type: String?,
        @Json(name = "event_id") @JvmField val eventId: String,
        @Json(name = "key") @JvmField val key: String,
        @Json(name = "m.in_reply_to") @JvmField val inReplyTo: ReplyToContent? = null,
        @Json(name = "option") @JvmField val option: Int? = null
)
