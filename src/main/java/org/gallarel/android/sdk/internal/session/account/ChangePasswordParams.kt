package org.gallarel.android.sdk.internal.session.account

import org.gallarel.android.sdk.api.auth.UserPasswordAuth
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordParams(
        @Json(name = "auth") @JvmField val auth: UserPasswordAuth? = null,
        @Json(name = "new_password") @JvmField val newPassword: String? = null
)
