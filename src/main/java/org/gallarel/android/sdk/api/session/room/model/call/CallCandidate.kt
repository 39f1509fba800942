package org.gallarel.android.sdk.api.session.room.model.call

import unnamed.JsonFieldWriter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallCandidate(
        @Json(name = "sdpMid") @JvmField val sdpMid: String? = null,
        @Json(name = "sdpMLineIndex") @JvmField val sdpMLineIndex: Int = 0,
        @Json(name = "candidate") @JvmField val candidate: String? = null
)
