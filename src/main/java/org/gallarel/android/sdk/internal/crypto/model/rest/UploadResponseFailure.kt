package org.gallarel.android.sdk.internal.crypto.model.rest

import unnamed.JsonFieldWriter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadResponseFailure(
        @Json(name = "status") @JvmField val status: Int,
        @Json(name = "errcode") @JvmField val errCode: String,
        @Json(name = "message") @JvmField val message: String
)
