package org.gallarel.android.sdk.internal.session.sync.model

import org.gallarel.android.sdk.api.session.events.model.Event
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToDeviceSyncResponse(
        @Json(name = "events") @JvmField val events: List<Event>? = null
)
