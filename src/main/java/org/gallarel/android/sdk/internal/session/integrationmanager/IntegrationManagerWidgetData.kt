package org.gallarel.android.sdk.internal.session.integrationmanager

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegrationManagerWidgetData(
        @Json(name = "api_url") @JvmField val apiUrl: String? = null
)
