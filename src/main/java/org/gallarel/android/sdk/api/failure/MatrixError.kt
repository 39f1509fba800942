package org.gallarel.android.sdk.api.failure

import org.gallarel.android.sdk.internal.auth.data.InteractiveAuthenticationFlow
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatrixError(
        @Json(name = "errcode") val code: String,
        @Json(name = "error") val message: String,
        @Json(name = "consent_uri") val consentUri: String? = null,
        @Json(name = "limit_type") val limitType: String? = null,
        @Json(name = "admin_contact") val adminContact: String? = null,
        @Json(name = "retry_after_ms") val retryAfterMillis: Long? = null,
        @Json(name = "soft_logout") val isSoftLogout: Boolean? = null,
        @Json(name = "lookup_pepper") val lookupPepper: String? = null,
        @Json(name = "session") val session: String? = null,
        @Json(name = "completed") val completedStages: List<String>? = null,
        @Json(name = "flows") val flows: List<InteractiveAuthenticationFlow>? = null,
        @Json(name = "params") val params: Map<String, Any>? = null
)
