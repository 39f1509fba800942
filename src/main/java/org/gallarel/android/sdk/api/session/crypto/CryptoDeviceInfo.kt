package org.gallarel.android.sdk.api.session.crypto

/**
 * A device of [userId] as its published keys (`/keys/query`) describe it, with the trust this
 * account gives it.
 */
data class CryptoDeviceInfo(
        val deviceId: String,
        val userId: String,
        val algorithms: List<String>? = null,
        /** The device's public keys by `algorithm:deviceId`. */
        val keys: Map<String, String>? = null,
        val displayName: String? = null,
        /** Whether this account verified the device, locally or through cross-signing. */
        val isVerified: Boolean = false,
        val isBlocked: Boolean = false
) {
    fun fingerprint(): String? = keys?.get("ed25519:$deviceId")

    fun identityKey(): String? = keys?.get("curve25519:$deviceId")
}
