package com.aldatia.base_app.server_comm

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.aldatia.base_app.R
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.usacase.GetUserInfoUseCase
import com.aldatia.base_app.features.user.domain.usacase.SaveUserInfoUseCase
import com.aldatia.base_app.features.user.domain.usacase.UpdateUserInfoUseCase
import com.aldatia.base_app.ui.Language
import im.vector.app.VectorApplication
import im.vector.app.core.extensions.vectorComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.AuthenticationInterceptor

/**
 * Holds the signed-in user's info in memory for the whole app. The info is read once from the
 * local database when the manager is first used; changes are written back through the use cases.
 */
class UserManager private constructor() {

    // Set by the component's inject(UserManager); the fields stay public for it.
    lateinit var saveUserInfoUseCase: SaveUserInfoUseCase
    lateinit var updateUserInfoUseCase: UpdateUserInfoUseCase
    lateinit var getUserInfoUseCase: GetUserInfoUseCase

    /** An empty UserInfoResponse (userId 0, no api key) stands for "nobody signed in". */
    var userInfo: UserInfoResponse = UserInfoResponse()
        set(value) {
            field = value
            // The study API's Retrofit calls take their "authorization" header from AuthenticationInterceptor.
            AuthenticationInterceptor.provider.instance.authToken = if (isLoggedIn()) getAuthorization() else null
        }

    val language: Language
        get() = userInfo.mLanguage

    val displayName: String
        get() = listOfNotNull(userInfo.firstName, userInfo.lastName)
            .filter { it.isNotBlank() }
            .joinToString(" ")
            .ifBlank { userInfo.username ?: "" }

    /** Signed in means the server has given this user an id and an api key. */
    fun isLoggedIn(): Boolean = userInfo.userId != 0 && !userInfo.apiKey.isNullOrEmpty()

    /** The value of the "authorization" header of the study API for this user. */
    fun getAuthorization(): String = "ApiKey ${userInfo.username}:${userInfo.apiKey}"

    fun avatarUrl(): String? = userInfo.avatarUrl

    /** The line shown above the username in the settings header. */
    fun greeting(): String = displayName

    /** Takes [info] as the current user and stores it, replacing any stored user. */
    fun saveUserInfo(info: UserInfoResponse) {
        info.setupLanguage()
        userInfo = info
        saveUserInfoUseCase(info)
    }

    private fun loadStoredUserInfo() {
        val stored = runBlocking(Dispatchers.IO) { getUserInfoUseCase.execute(false).data }
        if (stored != null) {
            stored.setupLanguage()
            userInfo = stored
        }
    }

    companion object {
        @Volatile
        private var instance: UserManager? = null

        @JvmStatic
        fun getInstance(): UserManager =
            instance ?: synchronized(this) {
                instance ?: UserManager().also {
                    VectorApplication.appContext.vectorComponent().inject(it)
                    it.loadStoredUserInfo()
                    instance = it
                    // Screens created from now on take this user's language.
                    Language.userLanguage = { getInstance().language }
                }
            }

        /**
         * Asks the user to confirm when [confirm] is set, then hands over to [callback], which
         * runs the actual sign-out.
         */
        @JvmStatic
        fun signOut(callback: SignOut, activity: Activity, confirm: Boolean) {
            if (!confirm) {
                callback.signOut()
                return
            }
            AlertDialog.Builder(activity)
                .setMessage(R.string.action_sign_out_confirmation_simple)
                .setPositiveButton(R.string.action_sign_out) { _, _ -> callback.signOut() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        /** Runs the sign-out once the user has agreed to it. */
        interface SignOut {
            fun signOut()
        }
    }
}
