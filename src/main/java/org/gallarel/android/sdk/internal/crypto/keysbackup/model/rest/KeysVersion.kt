package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.Json

/**
 * The homeserver's answer to creating a keys backup version: the new version's id.
 */
data class KeysVersion(
        @Json(name = "version") val version: String
)
