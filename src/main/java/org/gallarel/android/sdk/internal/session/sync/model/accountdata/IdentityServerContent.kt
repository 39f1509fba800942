package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityServerContent(
        @Json(name = "base_url") @JvmField val baseUrl: String? = null
)
