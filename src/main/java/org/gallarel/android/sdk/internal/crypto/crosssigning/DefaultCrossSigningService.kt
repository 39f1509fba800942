package org.gallarel.android.sdk.internal.crypto.crosssigning

import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CryptoCrossSigningKey
import org.gallarel.android.sdk.api.session.crypto.crosssigning.KeyUsageNames
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo
import org.gallarel.android.sdk.internal.crypto.CryptoAPI
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.canonicalJson
import org.gallarel.android.sdk.internal.crypto.model.rest.KeysQueryResponse
import org.gallarel.android.sdk.internal.crypto.model.rest.RestKeyInfo
import org.gallarel.android.sdk.internal.database.read
import org.gallarel.android.sdk.internal.database.write
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.olm.OlmPkSigning
import unnamed.CrossSigningInfoEntity
import java.util.Base64
import unnamed.KeyInfoEntity
import unnamed.TrustLevelEntity

/**
 * The cross-signing keys of users as `/keys/query` returns them, stored in [CrossSigningInfoEntity]; a
 * master key keeps the trust this account gave it until the key changes.
 */
internal class DefaultCrossSigningService(
        private val myUserId: String,
        private val realmConfiguration: RealmConfiguration,
        private val cryptoService: DefaultCryptoService,
        private val cryptoAPI: CryptoAPI
) : CrossSigningService {

    private val signaturesAdapter = MoshiProvider.providesMoshi().adapter(Map::class.java)
    private val keyInfoAdapter = MoshiProvider.providesMoshi().adapter(RestKeyInfo::class.java)

    /** The private keys this device made or imported, by secret name. */
    @Volatile
    private var privateKeys: Map<String, String> = emptyMap()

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

    override suspend fun initializeCrossSigning(userPassword: String?): Map<String, String> {
        val usages = listOf(KeyUsageNames.MASTER, KeyUsageNames.SELF_SIGNING, KeyUsageNames.USER_SIGNING)
        val seeds = usages.associateWith { OlmPkSigning.generateSeed() }
        val signings = usages.associateWith { OlmPkSigning() }
        val keys = usages.associateWith { usage ->
            val publicKey = signings.getValue(usage).initWithSeed(seeds.getValue(usage))
            RestKeyInfo(userId = myUserId, usages = listOf(usage), keys = mapOf("ed25519:$publicKey" to publicKey))
        }
        val master = signings.getValue(KeyUsageNames.MASTER)
        val masterKeyId = keys.getValue(KeyUsageNames.MASTER).keys!!.keys.first()
        // The self-signing and user-signing keys carry the master key's signature.
        val signed = keys.mapValues { (usage, key) ->
            if (usage == KeyUsageNames.MASTER) key
            else key.copy(signatures = mapOf(myUserId to mapOf(masterKeyId to master.sign(canonicalJson(keyInfoAdapter.toJsonValue(key))))))
        }
        val body = HashMap<String, Any>()
        body["master_key"] = keyInfoAdapter.toJsonValue(signed.getValue(KeyUsageNames.MASTER))!!
        body["self_signing_key"] = keyInfoAdapter.toJsonValue(signed.getValue(KeyUsageNames.SELF_SIGNING))!!
        body["user_signing_key"] = keyInfoAdapter.toJsonValue(signed.getValue(KeyUsageNames.USER_SIGNING))!!
        if (userPassword != null) {
            body["auth"] = mapOf(
                    "type" to "m.login.password",
                    "identifier" to mapOf("type" to "m.id.user", "user" to myUserId),
                    "user" to myUserId,
                    "password" to userPassword
            )
        }
        cryptoAPI.uploadSigningKeys(body)
        storeKeys(KeysQueryResponse(
                masterKeys = mapOf(myUserId to signed.getValue(KeyUsageNames.MASTER)),
                selfSigningKeys = mapOf(myUserId to signed.getValue(KeyUsageNames.SELF_SIGNING)),
                userSigningKeys = mapOf(myUserId to signed.getValue(KeyUsageNames.USER_SIGNING))
        ))
        setUserTrusted(myUserId, true)
        val base64 = Base64.getEncoder()
        privateKeys = mapOf(
                SECRET_MASTER to base64.encodeToString(seeds.getValue(KeyUsageNames.MASTER)),
                SECRET_SELF_SIGNING to base64.encodeToString(seeds.getValue(KeyUsageNames.SELF_SIGNING)),
                SECRET_USER_SIGNING to base64.encodeToString(seeds.getValue(KeyUsageNames.USER_SIGNING))
        )
        return privateKeys
    }

    override suspend fun checkTrustFromPrivateKeys(privateKeys: Map<String, String>): Boolean {
        refreshUserKeys(listOf(myUserId))
        val published = getMyCrossSigningKeys() ?: return false
        val usages = mapOf(SECRET_MASTER to KeyUsageNames.MASTER, SECRET_SELF_SIGNING to KeyUsageNames.SELF_SIGNING,
                SECRET_USER_SIGNING to KeyUsageNames.USER_SIGNING)
        // The master key is needed; each other key given must be the published one too.
        val matches = privateKeys[SECRET_MASTER] != null && usages.all { (name, usage) ->
            val seed = privateKeys[name] ?: return@all true
            val publicKey = published.crossSigningKeys.firstOrNull { it.usages.contains(usage) }?.unpaddedBase64PublicKey
            publicKey != null && OlmPkSigning().initWithSeed(Base64.getDecoder().decode(seed)) == publicKey
        }
        if (matches) {
            setUserTrusted(myUserId, true)
            this.privateKeys = privateKeys.filterKeys { it in usages }
        }
        return matches
    }

    override fun getCrossSigningPrivateKeys(): Map<String, String> = privateKeys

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
        existing?.let {
            entity.crossSigningKeys.remove(it)
            it.deleteFromRealm()
        }
        val key = realm.createObject(KeyInfoEntity::class.java)
        key.signingKey = publicKey
        key.usages.addAll(keyInfo.usages.orEmpty())
        key.userIds.add(keyInfo.userId)
        key.signaturesJson = keyInfo.signatures?.let { signaturesAdapter.toJson(it) }
        key.trust = realm.createObject(TrustLevelEntity::class.java)
        entity.crossSigningKeys.add(key)
    }

    companion object {
        const val SECRET_MASTER = "m.cross_signing.master"
        const val SECRET_SELF_SIGNING = "m.cross_signing.self_signing"
        const val SECRET_USER_SIGNING = "m.cross_signing.user_signing"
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
