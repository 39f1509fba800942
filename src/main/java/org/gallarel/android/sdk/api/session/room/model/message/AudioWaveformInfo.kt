package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioWaveformInfo(
        @Json(name = "duration") @JvmField val duration: Int? = null,
        @Json(name = "waveform") @JvmField val waveform: List<Int>? = null
)
