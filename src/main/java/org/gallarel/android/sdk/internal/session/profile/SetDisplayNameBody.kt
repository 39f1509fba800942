package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Body of `PUT profile/{userId}/displayname`.
 */
data class SetDisplayNameBody(
        @Json(name = "displayname") val displayName: String
)
