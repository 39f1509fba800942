package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageVerificationKeyContent(
        @Json(name = "key") @JvmField val key: String? = null,
        @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent?
)
