package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallAssertedIdentityContent(
        @Json(name = "call_id") @JvmField val callId: String,
        @Json(name = "party_id") @JvmField val partyId: String? = null,
        @Json(name = "version") @JvmField val version: String?,
        @Json(name = "asserted_identity") @JvmField val assertedIdentity: CallAssertedIdentityContent.AssertedIdentity? = null
) {
    @JsonClass(generateAdapter = true)
    data class AssertedIdentity(
            @Json(name = "id") @JvmField val id: String? = null,
            @Json(name = "display_name") @JvmField val displayName: String? = null,
            @Json(name = "avatar_url") @JvmField val avatarUrl: String? = null
    )
}
