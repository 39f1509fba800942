package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Answer of `account/3pid/email/requestToken`: the id of the validation session.
 */
data class AddEmailResponse(
        @Json(name = "sid") val sid: String
)
