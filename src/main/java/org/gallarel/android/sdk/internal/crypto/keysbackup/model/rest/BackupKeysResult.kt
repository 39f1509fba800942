package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.Json

/**
 * The homeserver's answer to storing keys: the backup's new etag and how many keys it holds.
 */
data class BackupKeysResult(
        @Json(name = "etag") val hash: String,
        @Json(name = "count") val count: Int
)
