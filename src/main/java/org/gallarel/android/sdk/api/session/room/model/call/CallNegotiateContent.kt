package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallNegotiateContent(
        @Json(name = "call_id") @JvmField val callId: String,
        @Json(name = "party_id") @JvmField val partyId: String? = null,
        @Json(name = "lifetime") @JvmField val lifetime: Int?,
        @Json(name = "description") @JvmField val description: CallNegotiateContent.Description? = null,
        @Json(name = "version") @JvmField val version: String?
) {
    @JsonClass(generateAdapter = true)
    data class Description(
            @Json(name = "type") @JvmField val type: SdpType?,
            @Json(name = "sdp") @JvmField val sdp: String?
    )
}
