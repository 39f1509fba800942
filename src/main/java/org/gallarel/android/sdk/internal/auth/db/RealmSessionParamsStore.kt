package org.gallarel.android.sdk.internal.auth.db

import android.content.Context
import android.net.Uri
import io.realm.RealmConfiguration
import io.realm.Sort
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.database.read
import org.gallarel.android.sdk.internal.database.write
import org.gallarel.android.sdk.internal.di.MoshiProvider
import unnamed.SessionParamsEntity
import java.io.File

/**
 * Keeps the sessions in the SDK's auth Realm, one [SessionParamsEntity] per user and device, the
 * credentials and the homeserver configuration as JSON.
 */
internal class RealmSessionParamsStore(context: Context) : SessionParamsStore {

    private val realmConfiguration = RealmConfiguration.Builder()
            .directory(File(context.filesDir, "matrix-sdk-auth"))
            .name("matrix-sdk-auth.realm")
            .build()

    private val credentialsAdapter = MoshiProvider.providesMoshi().adapter(Credentials::class.java)
    private val configAdapter = MoshiProvider.providesMoshi().adapter(HomeServerConfigJson::class.java)

    override fun getLast(): SessionParams? = getAll().firstOrNull()

    override fun getAll(): List<SessionParams> = realmConfiguration.read { realm ->
        realm.where(SessionParamsEntity::class.java)
                .sort("date", Sort.DESCENDING)
                .findAll()
                .mapNotNull { map(it) }
    }

    override fun save(sessionParams: SessionParams) {
        val entity = SessionParamsEntity().apply {
            sessionId = "${sessionParams.userId}|${sessionParams.deviceId.orEmpty()}"
            userId = sessionParams.userId
            credentialsJson = credentialsAdapter.toJson(sessionParams.credentials)
            homeServerConnectionConfigJson = configAdapter.toJson(HomeServerConfigJson.from(sessionParams.homeServerConnectionConfig))
            isTokenValid = sessionParams.isTokenValid
            date = System.currentTimeMillis()
        }
        realmConfiguration.write { it.insertOrUpdate(entity) }
    }

    override fun setTokenInvalid(userId: String) {
        realmConfiguration.write { realm ->
            realm.where(SessionParamsEntity::class.java)
                    .equalTo("userId", userId)
                    .findAll()
                    .forEach { it.isTokenValid = false }
        }
    }

    override fun delete(userId: String) {
        realmConfiguration.write { realm ->
            realm.where(SessionParamsEntity::class.java)
                    .equalTo("userId", userId)
                    .findAll()
                    .deleteAllFromRealm()
        }
    }

    private fun map(entity: SessionParamsEntity): SessionParams? {
        val credentials = entity.credentialsJson?.let { credentialsAdapter.fromJson(it) } ?: return null
        val config = entity.homeServerConnectionConfigJson?.let { configAdapter.fromJson(it) } ?: return null
        return SessionParams(credentials, config.toConfig(), entity.isTokenValid)
    }

    /** The stored form of a [HomeServerConnectionConfig]: its URIs as strings. */
    internal data class HomeServerConfigJson(
            val homeServerUri: String,
            val homeServerUriBase: String,
            val identityServerUri: String?
    ) {
        fun toConfig() = HomeServerConnectionConfig(
                Uri.parse(homeServerUri),
                Uri.parse(homeServerUriBase),
                identityServerUri?.let { Uri.parse(it) }
        )

        companion object {
            fun from(config: HomeServerConnectionConfig) = HomeServerConfigJson(
                    config.homeServerUri.toString(),
                    config.homeServerUriBase.toString(),
                    config.identityServerUri?.toString()
            )
        }
    }
}
