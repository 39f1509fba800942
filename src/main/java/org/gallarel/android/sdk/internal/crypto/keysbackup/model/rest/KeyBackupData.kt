package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.Json

/**
 * One backed-up megolm session: how far it reaches back, how often it was forwarded, whether its
 * sender device was verified, and the encrypted session data.
 */
data class KeyBackupData(
        @Json(name = "first_message_index") val firstMessageIndex: Long = 0,
        @Json(name = "forwarded_count") val forwardedCount: Int = 0,
        @Json(name = "is_verified") val isVerified: Boolean = false,
        @Json(name = "session_data") val sessionData: Map<String, Any>? = null
)
