package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Answer of `account/3pid/delete`: "success" when the identity server unbound it too, else "no-support".
 */
data class DeleteThreePidResponse(
        @Json(name = "id_server_unbind_result") val idServerUnbindResult: String? = null
)
