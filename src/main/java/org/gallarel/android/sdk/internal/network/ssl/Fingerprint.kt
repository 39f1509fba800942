package org.gallarel.android.sdk.internal.network.ssl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A pinned certificate fingerprint: the digest [bytes] of a certificate, computed with [hashType].
 */
@JsonClass(generateAdapter = true)
data class Fingerprint(
        @Json(name = "bytes") @JvmField val bytes: ByteArray,
        @Json(name = "hashType") @JvmField val hashType: HashType
) {

    /** Digest algorithms a fingerprint can be computed with. */
    enum class HashType {
        @Json(name = "sha-1") SHA1,
        @Json(name = "sha-256") SHA256
    }

    // Arrays compare by identity, so equality and hashing go through the array contents.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fingerprint) return false
        return bytes.contentEquals(other.bytes) && hashType == other.hashType
    }

    override fun hashCode(): Int {
        return 31 * bytes.contentHashCode() + hashType.hashCode()
    }
}
