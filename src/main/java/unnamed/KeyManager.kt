package unnamed
import kotlin.Unit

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
     * import keys from streams
     *
     */
    suspend fun importKeys(alias: String, passphrase: String, keyStreams: List<InputStream>): Result<Unit>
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
     * Deletes the key for the given alias
     *
     */
    suspend fun deleteKey(alias: String)
}
