package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json

/**
 * Answer of `GET _matrix/client/r0/login`: the login types the homeserver accepts.
 */
data class LoginFlowResponse(
        @Json(name = "flows") val flows: List<InteractiveAuthenticationFlow>? = null
)
