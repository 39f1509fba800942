package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Body of `PUT profile/{userId}/avatar_url`; [avatarUrl] is an `mxc://` URL.
 */
data class SetAvatarUrlBody(
        @Json(name = "avatar_url") val avatarUrl: String
)
