package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The account data entries a sync returns.
 */
@JsonClass(generateAdapter = true)
data class UserAccountDataSync(
        @Json(name = "events") @JvmField val list: List<UserAccountDataEvent> = emptyList()
)
