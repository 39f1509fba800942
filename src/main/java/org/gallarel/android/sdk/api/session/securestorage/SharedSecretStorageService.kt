package org.gallarel.android.sdk.api.session.securestorage

/**
 * The account's secure secret storage: secrets kept encrypted in the account data, each under its name,
 * with keys whose descriptions (`m.secret_storage.key.<keyId>`) are in the account data too.
 */
interface SharedSecretStorageService {

    /**
     * Makes a new storage key [keyId] (from [passphrase] with a new salt when given, else random) and
     * publishes its description; the recovery key of the result opens the storage either way.
     */
    suspend fun generateKey(keyId: String, passphrase: String?): SsssKeyCreationInfo

    /** Makes [keyId] the key new secrets are stored with. */
    suspend fun setDefaultKey(keyId: String)

    /** The id of the default key, or null when the account has no secure storage. */
    suspend fun getDefaultKeyId(): String?

    /**
     * The key bytes of [keyId] from [passphrase] or [recoveryKey] (one of them); fails with
     * [SharedSecretStorageError.BadMac] when they do not open the storage key.
     */
    suspend fun keyFromPassphraseOrRecoveryKey(keyId: String, passphrase: String?, recoveryKey: String?): ByteArray

    /** Stores [secret] under [name], encrypted with [key] of [keyId]. */
    suspend fun storeSecret(name: String, secret: String, keyId: String, key: ByteArray)

    /** The secret stored under [name], decrypted with [key] of [keyId]. */
    suspend fun getSecret(name: String, keyId: String, key: ByteArray): String
}

/** A new storage key: its id, its recovery key and its key bytes. */
data class SsssKeyCreationInfo(
        val keyId: String,
        val recoveryKey: String,
        val key: ByteArray
)
