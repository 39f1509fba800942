package org.gallarel.android.sdk.api.session.room.model.thirdparty

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldType(
        @Json(name = "regexp") val regexp: String? = null,
        @Json(name = "placeholder") val placeholder: String? = null
)
