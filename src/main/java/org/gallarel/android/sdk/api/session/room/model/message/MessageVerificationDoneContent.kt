package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageVerificationDoneContent(
        @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent?
)
