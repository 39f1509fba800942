package org.gallarel.android.sdk.api.session.crypto.crosssigning

/**
 * The cross-signing keys that users publish with `/keys/query` (master, self-signing and user-signing),
 * and the trust this account gives them.
 */
interface CrossSigningService {

    /** Whether the account has published a master key. */
    fun isCrossSigningInitialized(): Boolean

    /** Whether this account trusts its own master key: set once this device was verified. */
    fun isCrossSigningVerified(): Boolean

    fun getMyCrossSigningKeys(): MXCrossSigningInfo?

    /** The stored keys of [otherUserId], or null before they were downloaded. */
    fun getUserCrossSigningKeys(otherUserId: String): MXCrossSigningInfo?

    /** Downloads the keys of [userIds] again and stores them. */
    suspend fun refreshUserKeys(userIds: List<String>)

    /** Trusts (or stops trusting) the master key of [otherUserId] as stored now. */
    fun setUserTrusted(otherUserId: String, trusted: Boolean)
}
