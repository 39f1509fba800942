package org.gallarel.android.sdk.api.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenBasedAuth(
        @Json(name = "session") @JvmField val session: String? = null,
        @Json(name = "token") @JvmField val token: String? = null,
        @Json(name = "txn_id") @JvmField val txnId: String? = null,
        @Json(name = "type") @JvmField val type: String? = null
)
