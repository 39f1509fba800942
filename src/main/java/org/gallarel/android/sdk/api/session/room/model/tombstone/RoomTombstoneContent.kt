package org.gallarel.android.sdk.api.session.room.model.tombstone

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomTombstoneContent(
        @Json(name = "body") val body: String? = null,
        @Json(name = "replacement_room") val replacementRoom: String?
)
