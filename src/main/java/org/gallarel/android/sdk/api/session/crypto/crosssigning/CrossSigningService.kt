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

    /**
     * Makes new master, self-signing and user-signing keys, the latter two signed by the master key,
     * publishes them (the homeserver asks for [userPassword]) and trusts them. Returns their private
     * keys (base64 seeds) by secret name, to keep in secure storage.
     */
    suspend fun initializeCrossSigning(userPassword: String?): Map<String, String>

    /**
     * Trusts the account's published cross-signing keys when [privateKeys] (base64 seeds by secret name, as
     * secure storage keeps them) make each of them; returns whether they did.
     */
    suspend fun checkTrustFromPrivateKeys(privateKeys: Map<String, String>): Boolean

    /**
     * The private keys of the account's cross-signing keys that this device made or imported since it started (base64
     * seeds by secret name), to keep in secure storage.
     */
    fun getCrossSigningPrivateKeys(): Map<String, String>
}
