package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json

/**
 * Content of an `m.room.avatar` state event; [avatarUrl] is an `mxc://` URL.
 */
data class RoomAvatarContent(
        @Json(name = "url") val avatarUrl: String? = null
)
