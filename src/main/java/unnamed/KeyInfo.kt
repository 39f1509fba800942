package unnamed

/**
 * A cross-signing public key of user [id], as KeyInfoMapper reads and stores it: [userIds] are the
 * key's usages, [keys] holds the key under "ed25519:<key>".
 */
data class KeyInfo(
        val id: String,
        val userIds: List<String>?,
        val keys: Map<String, String>?,
        val signatures: Map<String, Map<String, String>>?,
        val trustLevel: DeviceTrustLevel?
) {
    /** The unpadded base64 ed25519 key, or null when [keys] holds none. */
    val signingKey: String?
        get() = keys?.entries?.firstOrNull { it.key.startsWith("ed25519:") }?.value
}
