package org.gallarel.android.sdk.internal.crypto.crosssigning

import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CryptoCrossSigningKey
import org.gallarel.android.sdk.api.session.crypto.crosssigning.KeyUsageNames
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.model.rest.KeysQueryResponse
import org.gallarel.android.sdk.internal.crypto.model.rest.RestKeyInfo
import org.gallarel.android.sdk.internal.database.read
import org.gallarel.android.sdk.internal.database.write
import org.gallarel.android.sdk.internal.di.MoshiProvider
import unnamed.CrossSigningInfoEntity
import unnamed.KeyInfoEntity
import unnamed.TrustLevelEntity

/**
 * The cross-signing keys of users as `/keys/query` returns them, stored in [CrossSigningInfoEntity]; a
 * master key keeps the trust this account gave it until the key changes.
 */
internal class DefaultCrossSigningService(
        private val myUserId: String,
        private val realmConfiguration: RealmConfiguration,
        private val cryptoService: DefaultCryptoService
) : CrossSigningService {

    private val signaturesAdapter = MoshiProvider.providesMoshi().adapter(Map::class.java)

    override fun isCrossSigningInitialized(): Boolean = getMyCrossSigningKeys()?.masterKey() != null

    override fun isCrossSigningVerified(): Boolean = getMyCrossSigningKeys()?.isTrusted() == true

    override fun getMyCrossSigningKeys(): MXCrossSigningInfo? = getUserCrossSigningKeys(myUserId)

    override fun getUserCrossSigningKeys(otherUserId: String): MXCrossSigningInfo? = realmConfiguration.read { realm ->
        realm.where(CrossSigningInfoEntity::class.java).equalTo("userId", otherUserId).findFirst()?.let { entity ->
            MXCrossSigningInfo(otherUserId, entity.crossSigningKeys.map { it.toCryptoCrossSigningKey(otherUserId) })
        }
    }

    override suspend fun refreshUserKeys(userIds: List<String>) {
        cryptoService.downloadKeys(userIds, forceDownload = true)
    }

    override fun setUserTrusted(otherUserId: String, trusted: Boolean) {
        realmConfiguration.write { realm ->
            val master = realm.where(CrossSigningInfoEntity::class.java).equalTo("userId", otherUserId).findFirst()
                    ?.getKey(KeyUsageNames.MASTER) ?: return@write
            val trust = master.trust ?: realm.createObject(TrustLevelEntity::class.java).also { master.trust = it }
            trust.isLocallyVerified = trusted
        }
    }

    /** Stores the cross-signing keys of a `/keys/query` answer. */
    fun storeKeys(response: KeysQueryResponse) {
        val userIds = response.masterKeys.orEmpty().keys + response.selfSigningKeys.orEmpty().keys + response.userSigningKeys.orEmpty().keys
        if (userIds.isEmpty()) return
        realmConfiguration.write { realm ->
            userIds.forEach { userId ->
                val entity = realm.where(CrossSigningInfoEntity::class.java).equalTo("userId", userId).findFirst()
                        ?: realm.createObject(CrossSigningInfoEntity::class.java, userId)
                storeKey(realm, entity, KeyUsageNames.MASTER, response.masterKeys?.get(userId))
                storeKey(realm, entity, KeyUsageNames.SELF_SIGNING, response.selfSigningKeys?.get(userId))
                storeKey(realm, entity, KeyUsageNames.USER_SIGNING, response.userSigningKeys?.get(userId))
            }
        }
    }

    private fun storeKey(realm: Realm, entity: CrossSigningInfoEntity, usage: String, keyInfo: RestKeyInfo?) {
        keyInfo ?: return
        val publicKey = keyInfo.keys?.values?.firstOrNull()
        val existing = entity.getKey(usage)
        if (existing != null && existing.signingKey == publicKey) {
            existing.signaturesJson = keyInfo.signatures?.let { signaturesAdapter.toJson(it) }
            return
        }
        // A new key starts untrusted.
        existing?.deleteFromRealm()
        val key = realm.createObject(KeyInfoEntity::class.java)
        key.signingKey = publicKey
        key.usages.addAll(keyInfo.usages.orEmpty())
        key.userIds.add(keyInfo.userId)
        key.signaturesJson = keyInfo.signatures?.let { signaturesAdapter.toJson(it) }
        key.trust = realm.createObject(TrustLevelEntity::class.java)
        entity.crossSigningKeys.add(key)
    }

    @Suppress("UNCHECKED_CAST")
    private fun KeyInfoEntity.toCryptoCrossSigningKey(userId: String) = CryptoCrossSigningKey(
            userId = userId,
            usages = usages.toList(),
            unpaddedBase64PublicKey = signingKey,
            signatures = signaturesJson?.let { signaturesAdapter.fromJson(it) as? Map<String, Map<String, String>> },
            trusted = trust?.isVerified() == true
    )
}
