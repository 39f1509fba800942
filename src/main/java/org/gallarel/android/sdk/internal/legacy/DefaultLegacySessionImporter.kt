package org.gallarel.android.sdk.internal.legacy

import android.content.Context
import android.net.Uri
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.legacy.LegacySessionImporter
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.json.JSONArray
import timber.log.Timber

/**
 * Imports the sessions the older login storage kept in the shared preferences file [PREFS_NAME]: a JSON
 * array under [PREFS_KEY_CONNECTION_CONFIGS], each item with the homeserver URL and the credentials the
 * homeserver returned at login. Imported sessions are removed from the old storage, so this runs once.
 */
internal class DefaultLegacySessionImporter(
        private val context: Context,
        private val sessionParamsStore: SessionParamsStore
) : LegacySessionImporter {

    private val credentialsAdapter = MoshiProvider.providesMoshi().adapter(Credentials::class.java)

    override fun process(): Boolean {
        val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = preferences.getString(PREFS_KEY_CONNECTION_CONFIGS, null) ?: return false
        var imported = false
        try {
            val configs = JSONArray(json)
            for (i in 0 until configs.length()) {
                val config = configs.getJSONObject(i)
                val homeServerUrl = config.optString("home_server_url").takeIf { it.isNotEmpty() } ?: continue
                val credentials = config.optJSONObject("credentials")?.let { credentialsAdapter.fromJson(it.toString()) } ?: continue
                val connectionConfig = HomeServerConnectionConfig(Uri.parse(homeServerUrl))
                sessionParamsStore.save(SessionParams(credentials, connectionConfig))
                imported = true
            }
        } catch (failure: Exception) {
            Timber.e(failure, "The older login storage can't be read; it is dropped")
        }
        preferences.edit().remove(PREFS_KEY_CONNECTION_CONFIGS).apply()
        return imported
    }

    companion object {
        const val PREFS_NAME = "LoginStorage"
        const val PREFS_KEY_CONNECTION_CONFIGS = "connection_configs"
    }
}
