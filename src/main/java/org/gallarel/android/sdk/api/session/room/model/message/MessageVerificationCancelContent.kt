package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageVerificationCancelContent(
        @Json(name = "code") @JvmField val code: String? = null,
        @Json(name = "reason") @JvmField val reason: String? = null,
        @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent?
)
