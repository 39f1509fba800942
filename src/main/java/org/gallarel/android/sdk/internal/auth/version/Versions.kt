package org.gallarel.android.sdk.internal.auth.version

import com.squareup.moshi.Json

/**
 * Answer of `GET _matrix/client/versions`: the spec versions and unstable features the homeserver
 * supports.
 */
data class Versions(
        @Json(name = "versions") val supportedVersions: List<String>? = null,
        @Json(name = "unstable_features") val unstableFeatures: Map<String, Boolean>? = null
) {
    /** Whether the homeserver speaks the r0 client-server API this SDK calls. */
    fun isSupportedBySdk(): Boolean = supportedVersions.orEmpty().any { it.startsWith("r0.") || it.startsWith("v1.") }
}
