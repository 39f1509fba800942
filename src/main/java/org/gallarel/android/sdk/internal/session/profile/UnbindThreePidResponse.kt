package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Answer of `account/3pid/unbind`: "success" when the identity server removed the binding.
 */
data class UnbindThreePidResponse(
        @Json(name = "id_server_unbind_result") val idServerUnbindResult: String? = null
) {
    fun isSuccess() = idServerUnbindResult == "success"
}
