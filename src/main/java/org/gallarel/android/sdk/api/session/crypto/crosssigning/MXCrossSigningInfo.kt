package org.gallarel.android.sdk.api.session.crypto.crosssigning

/**
 * The cross-signing keys of [userId].
 */
data class MXCrossSigningInfo(
        val userId: String,
        val crossSigningKeys: List<CryptoCrossSigningKey>
) {
    fun masterKey(): CryptoCrossSigningKey? = crossSigningKeys.firstOrNull { it.usages.contains(KeyUsageNames.MASTER) }

    fun selfSigningKey(): CryptoCrossSigningKey? = crossSigningKeys.firstOrNull { it.usages.contains(KeyUsageNames.SELF_SIGNING) }

    fun userSigningKey(): CryptoCrossSigningKey? = crossSigningKeys.firstOrNull { it.usages.contains(KeyUsageNames.USER_SIGNING) }

    /** Trusted when its master key is. */
    fun isTrusted(): Boolean = masterKey()?.trusted == true
}

/**
 * One cross-signing public key: [unpaddedBase64PublicKey] under `ed25519:` in the key's `keys`.
 */
data class CryptoCrossSigningKey(
        val userId: String,
        val usages: List<String>,
        val unpaddedBase64PublicKey: String?,
        val signatures: Map<String, Map<String, String>>?,
        val trusted: Boolean
)

/** The `usage` values of the three cross-signing keys. */
object KeyUsageNames {
    const val MASTER = "master"
    const val SELF_SIGNING = "self_signing"
    const val USER_SIGNING = "user_signing"
}
