/*
 * Converts between stored KeyInfoEntity records and KeyInfo values, keeping the nested signatures
 * map as JSON text through one shared Moshi adapter. parseKeyInfo reads an entity into a KeyInfo,
 * toEntity builds a fresh entity with no device id, and fillEntity rewrites an existing entity's
 * signatures and user ids.
 */
package unnamed
import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.realm.RealmList

class KeyInfoMapper(moshi: Moshi) {
    val adapter: JsonAdapter<Map<String, Map<String, String>>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    fun parseKeyInfo(id: String, entity: KeyInfoEntity?): KeyInfo? {
        if (entity == null) {
            return null
        }
        // Without a signing key no KeyInfo is produced; otherwise its only key entry is named
        // "ed25519:" plus the key, so key abc maps ed25519:abc to abc.
        val signingKey = entity.signingKey
        if (signingKey == null) {
            return null
        }

        return KeyInfo(
                id = id,
                userIds = entity.userIds.toList(),
                keys = mapOf("ed25519:$signingKey" to signingKey),
                signatures = entity.signaturesJson?.let {
                    // Malformed JSON yields null signatures instead of failing the whole parse.
                    runCatching { adapter.fromJson(it) }.getOrNull()
                },
                trustLevel = entity.trust?.let {
                    (DeviceTrustLevel(
                            it.isCrossSigningVerified ?: false,
                            it.isLocallyVerified ?: false
                    ))
                }
        )
    }

    fun toEntity(keyInfo: KeyInfo): KeyInfoEntity {
        return KeyInfoEntity().apply {
            signingKey = keyInfo.signingKey
            userIds = keyInfo.userIds?.let { RealmList(*it.toTypedArray()) } ?: RealmList()
            signaturesJson = adapter.toJson(keyInfo.signatures)
            deviceId = null
        }
    }

    fun fillEntity(entity: KeyInfoEntity, keyInfo: KeyInfo) {
        entity.signaturesJson = adapter.toJson(keyInfo.signatures)
        entity.userIds = keyInfo.userIds?.let { RealmList(*it.toTypedArray()) } ?: RealmList()
    }
}
