package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallInviteContent(
        @Json(name = "call_id") @JvmField val callId: String?,
        @Json(name = "party_id") @JvmField val partyId: String? = null,
        @Json(name = "offer") @JvmField val offer: CallInviteContent.Offer?,
        @Json(name = "version") @JvmField val version: String?,
        @Json(name = "lifetime") @JvmField val lifetime: Int?,
        @Json(name = "invitee") @JvmField val invitee: String? = null,
        @Json(name = "capabilities") @JvmField val capabilities: CallCapabilities? = null
) {
    @JsonClass(generateAdapter = true)
    data class Offer(
            @Json(name = "type") @JvmField val type: SdpType? = null,
            @Json(name = "sdp") @JvmField val sdp: String?
    )
}
