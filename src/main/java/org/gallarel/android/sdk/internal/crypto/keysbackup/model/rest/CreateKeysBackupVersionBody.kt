package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.Json

/**
 * Body of `POST room_keys/version`: the backup's algorithm and its public auth data.
 */
data class CreateKeysBackupVersionBody(
        @Json(name = "algorithm") val algorithm: String,
        @Json(name = "auth_data") val authData: Map<String, Any>
)
