package org.gallarel.android.sdk.internal.session.sync.model

import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataSync
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncResponse(
        @Json(name = "account_data") @JvmField val accountData: UserAccountDataSync? = null,
        @Json(name = "next_batch") @JvmField val nextBatch: String? = null,
        @Json(name = "presence") @JvmField val presence: PresenceSyncResponse? = null,
        @Json(name = "to_device") @JvmField val toDevice: ToDeviceSyncResponse? = null,
        @Json(name = "rooms") @JvmField val rooms: RoomsSyncResponse? = null,
        @Json(name = "device_lists") @JvmField val deviceLists: DeviceListResponse? = null,
        @Json(name = "device_one_time_keys_count") @JvmField val deviceOneTimeKeysCount: DeviceOneTimeKeysCountSyncResponse? = null,
        @Json(name = "groups") @JvmField val groups: GroupsSyncResponse? = null
)
