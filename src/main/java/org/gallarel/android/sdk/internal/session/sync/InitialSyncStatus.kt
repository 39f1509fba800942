package org.gallarel.android.sdk.internal.session.sync

import unnamed.JsonFieldWriter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitialSyncStatus(
        @Json(name = "step") @JvmField val step: Int = 0,
        @Json(name = "downloadedDate") @JvmField val downloadedDate: Long = 0L
)
