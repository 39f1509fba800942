package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallAnswerContent(
        @Json(name = "call_id") @JvmField val callId: String,
        @Json(name = "party_id") @JvmField val partyId: String? = null,
        @Json(name = "answer") @JvmField val answer: CallAnswerContent.Answer,
        @Json(name = "version") @JvmField val version: String?,
        @Json(name = "capabilities") @JvmField val capabilities: CallCapabilities? = null
) {
    /** The session description answering the caller's offer. */
    @JsonClass(generateAdapter = true)
    data class Answer(
            @Json(name = "type") @JvmField val type: SdpType = SdpType.ANSWER,
            @Json(name = "sdp") @JvmField val sdp: String
    )
}
