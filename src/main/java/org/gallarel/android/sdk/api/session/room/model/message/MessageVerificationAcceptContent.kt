package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageVerificationAcceptContent(
        @Json(name = "hash") @JvmField val hash: String?,
        @Json(name = "key_agreement_protocol") @JvmField val keyAgreementProtocol: String?,
        @Json(name = "message_authentication_code") @JvmField val messageAuthenticationCode: String?,
        @Json(name = "short_authentication_string") @JvmField val shortAuthenticationStrings: List<String>?,
        @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent?,
        @Json(name = "commitment") @JvmField val commitment: String? = null
)
