/*
 * Stores and clears the signed-in user's data for the UserCache interface. It uses a Room DAO for
 * the user-info record, the default shared preferences, and a set of content-provider URIs. Most
 * methods wrap their work in a Resource, returning Success or Error instead of letting exceptions
 * escape. signOut and updateUserInfo also keep two things in step with the stored record: the
 * in-memory user held by UserManager and the auth token held by AuthenticationInterceptor.
 */
package com.aldatia.base_app.features.user.cache

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import com.aldatia.base_app.data.room_db.AppDatabase
import com.aldatia.base_app.features.user.data.store.UserCache
import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.task.SystemForegroundService
import com.aldatia.shared.cache.provider.ActivityRecordContract
import com.aldatia.shared.cache.provider.BrowsingHistoryColumns
import com.aldatia.shared.cache.provider.CallLogColumns
import com.aldatia.shared.cache.provider.ConsentContentUris
import com.aldatia.shared.cache.provider.EventsContract
import com.aldatia.shared.cache.provider.ReminderContentUris
import unnamed.Resource
import unnamed.Resource.Error
import unnamed.Resource.Success
import com.aldatia.shared.cache.provider.SessionContentUris
import com.aldatia.shared.cache.provider.SettingsContentUris
import unnamed.StudyContract
import unnamed.StudyStreamsContract
import unnamed.AuthenticationInterceptor
import com.aldatia.shared.cache.provider.UserContentUris

class UserCacheImp(
    var database: AppDatabase,
    var context: Context,
) : UserCache {

    /**
     * The read, save and delete methods all share this DAO, taken once at construction; signOut
     * asks the database for the DAO again.
     */
    private val userDataDao = database.userInfoDataDao()

    // Clears all preferences but keeps a custom study id and host.
    private fun clearSharedPreferences() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Both values are read before the clear, since clear removes them. Each is written back
        // only when it differs from the default given here. For example, a stored id of 12 is
        // restored, while a missing id reads as 805 and is not written.
        val customStudyId = sharedPreferences.getInt("pref_custom_study_id", 805)
        val host = sharedPreferences.getString("pref_host", "https://study-host.example/")
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
        if (customStudyId != 805)
            sharedPreferences.edit().putInt("pref_custom_study_id", customStudyId).apply()
        if (host != "https://study-host.example/")
            sharedPreferences.edit().putString("pref_host", host).apply()
    }

    override suspend fun deleteUserInfoData(): Resource<Unit?> {
        return try {
            userDataDao.delete()
            Success(null)
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * A missing record becomes an Error with no cause. Exceptions from the DAO are not caught here
     * and reach the caller.
     */
    override suspend fun getUserInfoData(): Resource<UserInfoResponse?> {
        val response = userDataDao.getUserInfoData()
        return if (response != null) Success(response) else Error()
    }

    /**
     * Any exception from the insert is turned into an Error without its cause.
     */
    override suspend fun saveUserInfoData(userInfoResponse: UserInfoResponse?): Resource<Unit?> {
        return try {
            userDataDao.insert(userInfoResponse)
            Success(null)
        } catch (e: Exception) {
            Error()
        }
    }

    @SuppressLint("CommitPrefEdits")
    override suspend fun signOut(): Resource<Unit?> {
        // The steps run in a fixed order: in-memory user, stored record, token, preferences,
        // foreground service, then the provider tables. The first exception skips every later step
        // and returns Error(e).
        return try {
            UserManager.getInstance().userInfo = UserInfoResponse()
            database.userInfoDataDao().delete()
            AuthenticationInterceptor.provider.instance.authToken = null
            clearSharedPreferences()
            context.stopService(Intent(context, SystemForegroundService::class.java))
            val resolver = context.contentResolver
            // Each provider table is emptied through the content resolver with the same selection
            // and no arguments.
            resolver.delete(UserContentUris.CONTENT_URI, "", null)
            resolver.delete(BrowsingHistoryColumns.CONTENT_URI, "", null)
            resolver.delete(CallLogColumns.CONTENT_URI, "", null)
            resolver.delete(SessionContentUris.CONTENT_URI, "", null)
            resolver.delete(StudyContract.CONTENT_URI, "", null)
            resolver.delete(StudyStreamsContract.CONTENT_URI, "", null)
            resolver.delete(ActivityRecordContract.CONTENT_URI, "", null)
            resolver.delete(EventsContract.CONTENT_URI, "", null)
            resolver.delete(ReminderContentUris.CONTENT_URI, "", null)
            resolver.delete(ConsentContentUris.CONTENT_URI, "", null)
            resolver.delete(SettingsContentUris.CONTENT_URI, "", null)
            Success(null)
        } catch (e: Exception) {
            Error(e)
        }
    }

    override suspend fun updateUserInfo(): Resource<UserInfoUpdateResponse?> {
        // The stored record is replaced by a delete followed by an insert of UserManager's current
        // user, so the cache mirrors the in-memory copy.
        return try {
            userDataDao.delete()
            userDataDao.insert(UserManager.getInstance().userInfo)
            // The user name may have changed in place (a verified new e-mail address): the study API's header follows it.
            AuthenticationInterceptor.provider.instance.authToken = UserManager.getInstance().getAuthorization()
            Success(UserInfoUpdateResponse(true))
        } catch (e: Exception) {
            Error(e)
        }
    }

    override suspend fun deleteAccount(): Resource<AccountDeletionResponse?> {
        throw UnsupportedOperationException()
    }
}
