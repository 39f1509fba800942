package org.gallarel.android.sdk.api.auth.registration

import org.gallarel.android.sdk.internal.auth.data.InteractiveAuthenticationFlow
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationFlowResponse(
        @Json(name = "flows") val flows: List<InteractiveAuthenticationFlow>? = null,
        @Json(name = "completed") val completedStages: List<String>? = null,
        @Json(name = "session") val session: String? = null,
        @Json(name = "params") val params: Map<String, Any>? = null
)
