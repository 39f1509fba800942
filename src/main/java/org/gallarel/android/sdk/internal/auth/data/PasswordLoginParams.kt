package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json

/**
 * Body of `POST _matrix/client/r0/login` for a login with a user id (or a third-party id) and a
 * password.
 */
data class PasswordLoginParams(
        @Json(name = "identifier") val identifier: Map<String, String>,
        @Json(name = "password") val password: String,
        @Json(name = "type") val type: String = "m.login.password",
        @Json(name = "initial_device_display_name") val deviceDisplayName: String? = null,
        @Json(name = "device_id") val deviceId: String? = null
) {
    companion object {
        /** Login as [user], a user id or its local part. */
        fun userIdentifier(user: String, password: String, deviceDisplayName: String? = null, deviceId: String? = null) =
                PasswordLoginParams(mapOf("type" to "m.id.user", "user" to user), password, deviceDisplayName = deviceDisplayName, deviceId = deviceId)

        /** Login with a third-party id, e.g. medium "email" and the address. */
        fun thirdPartyIdentifier(medium: String, address: String, password: String, deviceDisplayName: String? = null, deviceId: String? = null) =
                PasswordLoginParams(mapOf("type" to "m.id.thirdparty", "medium" to medium, "address" to address), password,
                        deviceDisplayName = deviceDisplayName, deviceId = deviceId)
    }
}
