package unnamed
import kotlin.Unit

import im.vector.app.features.crypto.recover.`BackupToQuadSMigrationTask$execute$info$1`
import java.io.InputStream

/**
 * Manage keys
 *
 */
interface KeyManager {
    /**
     * Check if the key is available
     *
     */
    fun isKeyAvailable(): Boolean

    /**
     * Check if the store is ready
     *
     */
    fun isReady(): Boolean

    /**
     * Store a key
     *
     */
    suspend fun storeKey(keyId: String, keySpec: StorageKeySpec, queries: RealmIdentityQueries)

    /**
     * import keys from streams
     *
     */
    suspend fun importKeys(alias: String, passphrase: String, keyStreams: List<InputStream>): Result<Unit>
    /**
     * Reference to a key by its id and key spec
     */
    data class KeyRef(val keyId: String?, val keySpec: StorageKeySpec?)

    /**
     * Get the storage key
     *
     */
    fun getKeyStream(purpose: String): SecretStorageResult
    /**
     * Same result type as getKeyStream, but with no purpose argument.
     */
    fun getKeyStore(): SecretStorageResult

    /**
     * Generate a new key
     *
     */
    suspend fun generateKey(alias: String, passphrase: String, params: KeyGenerationParams): Result<KeyRef>

    /**
     * Like generateKey, the outcome comes back as a Result wrapping a KeyRef, unlike storeKey and
     * deleteKey which return nothing.
     */
    suspend fun migrateKey(oldAlias: String, newAlias: String, queries: RealmIdentityQueries, restore: `BackupToQuadSMigrationTask$execute$info$1`): Result<KeyRef>

    /**
     * Deletes the key for the given alias
     *
     */
    suspend fun deleteKey(alias: String)

    /**
     * Get key status
     *
     */
    fun getKeyStatus(id: String, keyId: List<String>?): KeyStatus
}
