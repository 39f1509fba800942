package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeysQueryResponse(
        @Json(name = "device_keys") @JvmField val deviceKeys: Map<String, Map<String, DeviceKeysWithUnsigned>>? = null,
        @Json(name = "failures") @JvmField val failures: Map<String, Map<String, Any>>? = null,
        @Json(name = "master_keys") @JvmField val masterKeys: Map<String, RestKeyInfo>? = null,
        @Json(name = "self_signing_keys") @JvmField val selfSigningKeys: Map<String, RestKeyInfo>? = null,
        @Json(name = "user_signing_keys") @JvmField val userSigningKeys: Map<String, RestKeyInfo>? = null
)
