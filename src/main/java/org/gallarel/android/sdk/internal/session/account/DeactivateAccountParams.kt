package org.gallarel.android.sdk.internal.session.account

import unnamed.StringFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeactivateAccountParams(
        @Json(name = "erase") @JvmField val erase: Boolean,
        @Json(name = "auth") @JvmField val auth: Map<String, *>? = null
)
