package org.gallarel.android.sdk.internal.session.pushers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A pusher as `/pushers` lists it and `/pushers/set` takes it; [append] false replaces the other
 * pushers of the same [pushKey].
 */
@JsonClass(generateAdapter = true)
data class JsonPusher(
        @Json(name = "pushkey") val pushKey: String,
        /** `http` for a push gateway; null removes the pusher. */
        @Json(name = "kind") val kind: String?,
        @Json(name = "app_id") val appId: String,
        @Json(name = "app_display_name") val appDisplayName: String? = null,
        @Json(name = "device_display_name") val deviceDisplayName: String? = null,
        @Json(name = "profile_tag") val profileTag: String? = null,
        @Json(name = "lang") val lang: String? = null,
        @Json(name = "data") val data: JsonPusherData? = null,
        @Json(name = "append") val append: Boolean? = false
)

/** Where the push gateway is: [url] ends with `/_matrix/push/v1/notify`. */
@JsonClass(generateAdapter = true)
data class JsonPusherData(
        @Json(name = "url") val url: String? = null,
        @Json(name = "format") val format: String? = null
)
