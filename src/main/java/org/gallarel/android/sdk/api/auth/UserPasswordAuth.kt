package org.gallarel.android.sdk.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPasswordAuth(
        @Json(name = "session") @JvmField val session: String? = null,
        @Json(name = "type") @JvmField val type: String? = null,
        @Json(name = "user") @JvmField val user: String? = null,
        @Json(name = "password") @JvmField val password: String? = null
)
