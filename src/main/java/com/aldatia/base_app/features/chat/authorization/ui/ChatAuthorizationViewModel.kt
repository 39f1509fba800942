/*
 * Runs chat sign-in and sign-out and reports each outcome through the two single-shot LiveData
 * streams. Login goes startLogin → startLoginProcess → getLoginFlow, which reads the default home
 * server's supported login types, then handleLogin → onSessionCreated. Logout goes startLogout →
 * clearNotifications → doCleanUp → doLocalCleanup. Two AtomicBooleans block re-entry and are reset
 * only by updateStatus and onCleared. The "first_chat_start" preference links the paths:
 * onSessionCreated sets it false, doLocalCleanup removes it, and startLoginProcess reads it.
 */
package com.aldatia.base_app.features.chat.authorization.ui

import android.os.PowerManager
import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.aldatia.base_app.R
import com.aldatia.base_app.features.BaseViewModel
import com.aldatia.base_app.features.SingleLiveEvent
import com.aldatia.base_app.server_comm.UserManager
import im.vector.app.VectorApplication
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.pushers.PushersManager
import im.vector.app.core.utils.deleteAllFiles
import im.vector.app.core.utils.ensureNotEndWithSlash
import im.vector.app.features.login.LoginAction
import im.vector.app.features.login.LoginMode
import im.vector.app.features.login.ReAuthHelper
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.push.fcm.FcmHelper
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.AuthenticationService
import unnamed.CoroutineUtils
import unnamed.Resource
import org.gallarel.android.sdk.api.session.Session
import unnamed.HomeServerHistoryService
import kotlinx.coroutines.Dispatchers

class ChatAuthorizationViewModel : BaseViewModel() {

    @Inject
    lateinit var mNotificationDrawerManager: NotificationDrawerManager

    @Inject
    lateinit var mPopupAlertManager: PopupAlertManager

    @Inject
    lateinit var mHomeServerHistoryService: HomeServerHistoryService

    @Inject
    lateinit var mAuthenticationService: AuthenticationService

    @Inject
    lateinit var mActiveSessionHolder: ActiveSessionHolder

    @Inject
    lateinit var mPushManager: PushersManager

    @Inject
    lateinit var mReAuthHelper: ReAuthHelper

    /**
     * Receives Loading(true) while login runs, then Success or Error; Success carries null here,
     * not true.
     */
    val loginState = SingleLiveEvent<Resource<Boolean>>()

    /**
     * Receives Loading(false) while logout runs, then Success(true) after cleanup, Success(false)
     * when nobody is logged in, or Error.
     */
    val logoutState = SingleLiveEvent<Resource<Boolean>>()

    internal val mVectorApplication = VectorApplication.appContext as VectorApplication

    private val mSharedPref = PreferenceManager.getDefaultSharedPreferences(mVectorApplication)

    private val mLoginIsRunning = AtomicBoolean(false)

    private val mLogoutIsRunning = AtomicBoolean(false)

    /**
     * Cached copy of the home server history, refreshed before the login flow starts and again
     * after a server answers.
     */
    private var mKnownCustomHomeServersUrls: List<String>? = null

    init {
        // Fills every @Inject field; no method may run before this, or a lateinit field throws.
        getVectorComponent().inject(this)
    }

    @Synchronized
    private fun clearNotifications() {
        mNotificationDrawerManager.clearAllEvents()
        mNotificationDrawerManager.persistInfo()
        mVectorApplication.clearShortcuts()
        mPopupAlertManager.cancelAll()
    }

    @Synchronized
    private fun doCleanUp(clearAllPreferences: Boolean) {
        val activeSession = mActiveSessionHolder.getSafeActiveSession()
        if (activeSession == null) {
            updateStatus(logoutState, Resource.Error(Throwable("No active session")))
            return
        }

        // Sign-out runs in a coroutine, so this method returns before logout finishes;
        // doLocalCleanup posts the final status.
        viewModelScope.launch {
            try {
                activeSession.signOut(true)
            } catch (throwable: Throwable) {
                // A failed remote sign-out is ignored; the local cleanup still runs
            }

            // Runs whether or not the remote sign-out succeeded, so the device is always cleared
            // locally.
            mActiveSessionHolder.clearActiveSession()
            doLocalCleanup(clearAllPreferences)
        }
    }

    @WorkerThread
    internal suspend fun doLocalCleanup(clearAllPreferences: Boolean) {
        mVectorApplication.clearGlideMemory()
        // Removing the key, rather than writing true, makes a later logged-in start read the
        // default true and call manageSession again.
        mSharedPref.edit().remove("first_chat_start").commit()
        if (clearAllPreferences) {
            mVectorApplication.clearPreferences()
        }
        mVectorApplication.uiStateRepository.reset()

        // File deletion is moved to the IO dispatcher so the cache wipe does not block the
        // caller's thread.
        withContext(Dispatchers.IO) {
            val cacheDir = mVectorApplication.cacheDir
            deleteAllFiles(cacheDir)
        }
        updateStatus(logoutState, Resource.Success(true))
    }


    @Synchronized
    private fun getLoginFlow(config: HomeServerConnectionConfig) {
        // This catch sees only failures raised while launching; errors from getLoginFlowResult are
        // handled by the inner catch.
        try {
        viewModelScope.launch {
            mAuthenticationService.prepareLoginFlow()
                .let {
                    val loginFlow = try {
                        mAuthenticationService.getLoginFlowResult(config)
                    } catch (throwable: Throwable){
                        updateStatus(loginState, Resource.Error(throwable))
                        return@launch
                    }

                    // The server is recorded only after it answered with its login flow.
                    rememberHomeServer(config.homeServerUri.toString())

                    var serverType: LoginMode = LoginMode.Unsupported

                    // Branch order matters: with types ["m.login.sso", "m.login.password"] the
                    // first case wins, giving SsoAndPassword. If neither type is listed,
                    // serverType stays Unsupported.
                    when {
                        loginFlow.supportedLoginTypes.contains("m.login.sso")
                                && loginFlow.supportedLoginTypes.contains("m.login.password")
                        -> {
                            serverType = LoginMode.SsoAndPassword(
                                ssoIdentityProviders = loginFlow.ssoIdentityProviders
                            )
                        }
                        loginFlow.supportedLoginTypes.contains("m.login.sso")
                        -> {
                            serverType = LoginMode.Sso(
                                ssoIdentityProviders = loginFlow.ssoIdentityProviders
                            )
                        }
                        loginFlow.supportedLoginTypes.contains("m.login.password")
                        -> {
                            serverType = LoginMode.Password
                        }
                    }

                    // Only Password mode is checked against isLoginAndRegistrationSupported; other
                    // modes pass unless the server is flagged outdated.
                    if ((serverType == LoginMode.Password && !loginFlow.isLoginAndRegistrationSupported)
                        || loginFlow.isOutdatedHomeserver
                    ) {
                        updateStatus(loginState, Resource.Error(Throwable("out dated home server or login and registration not supported")))
                        return@launch
                    }

                    // Username is "u" plus the stored user id (id 42 gives "u42"); a null password
                    // becomes the empty string.
                    handleLogin(LoginAction.LoginOrRegister(
                        "u${UserManager.getInstance().userInfo.userId}",
                        UserManager.getInstance().userInfo.matrixPassword?: "",
                        VectorApplication.appContext.getString(R.string.template_login_default_session_public_name)))

                }
        }
        } catch (it: Exception){
            updateStatus(loginState, Resource.Error(it))
        }

    }

    @Synchronized
    private fun handleLogin(register:LoginAction.LoginOrRegister) {
        mAuthenticationService.getLoginWizard()
            .let {
                viewModelScope.launch {
                    try {
                      // The session returned by lookup goes to onSessionCreated; on failure, Error
                      // is posted and nothing else runs.
                      it.lookup(register.username, register.password, register.initialDeviceName)
                    } catch (throwable: Throwable){
                        updateStatus(loginState, Resource.Error(throwable))
                        return@launch
                    }.let {
                        // The password is handed to ReAuthHelper only after lookup succeeded.
                        mReAuthHelper.setData(register.password)
                        onSessionCreated(it)
                    }
                }
            }
    }

    @WorkerThread
    internal suspend fun onSessionCreated(session: Session) {

        // The session must be active before setup finishes and before configureAndStart, because
        // later code reads it through the holder.
        mActiveSessionHolder.setActiveSession(session)
        mAuthenticationService.finishSessionSetup()

        session.configureAndStart(mVectorApplication)
        FcmHelper.ensureFcmTokenIsRetrieved(mVectorApplication, mPushManager, mVectorApplication.areNotificationEnabledForDevice())

        // Marks that a session was created here, so startLoginProcess skips manageSession on the
        // next already-logged-in start.
        mSharedPref.edit().putBoolean("first_chat_start", false).commit()

        updateStatus(loginState, Resource.Success(null))
     }

    @Synchronized
    private fun rememberHomeServer(homeServerUrl: String) {
        mHomeServerHistoryService.add(homeServerUrl)
        // Reloads the list so the cache includes the URL just added.
        mKnownCustomHomeServersUrls = mHomeServerHistoryService.getItems()
    }

    @Synchronized
    private fun startLoginProcess() {
        if (!mAuthenticationService.isLoggedIn()) {
            updateStatus(loginState, Resource.Loading(true))
            val homeServerConnectionConfig = HomeServerConnectionConfig.Builder()
                .withHomeServerUri(CoroutineUtils.defaultHomeServerUrl(false).ensureNotEndWithSlash())
                .build()
            mKnownCustomHomeServersUrls = mHomeServerHistoryService.getItems()
            getLoginFlow(homeServerConnectionConfig)
        } else {
            // The default of true covers a fresh install and a prior logout, since both leave the
            // key absent.
            if (mSharedPref.getBoolean("first_chat_start", true)) {
                mVectorApplication.manageSession()
            }
            FcmHelper.ensureFcmTokenIsRetrieved(mVectorApplication, mPushManager, mVectorApplication.areNotificationEnabledForDevice())

            // Already logged in: success is posted at once without contacting the server.
            updateStatus(loginState, Resource.Success(null))
        }
    }

    @Synchronized
    internal fun updateStatus(event: SingleLiveEvent<Resource<Boolean>>, zv: Resource<Boolean>) {
        event.value = zv
        // Loading(true) marks login running and logout idle; Loading(false) does the reverse. Any
        // Success or Error clears both flags, which allows the next start call.
        if (zv is Resource.Loading)  {
            mLoginIsRunning.set(zv.isLoading)
            mLogoutIsRunning.set(!zv.isLoading)
        } else {
            mLoginIsRunning.set(false)
            mLogoutIsRunning.set(false)
        }
     }

    override fun onCleared() {
        super.onCleared()
        // Clears both flags and then cancels the scope, so pending login or logout coroutines stop
        // and post nothing more.
        mLoginIsRunning.set(false)
        mLogoutIsRunning.set(false)
        // Clear the coroutine scope to stop work
        viewModelScope.coroutineContext.cancel()

    }

    // Publics
    @Synchronized
    fun startLogin() {
        // A second call while a login is running only re-posts Loading(true) instead of starting
        // another login.
        if (!mLoginIsRunning.get()) {
            // The flag is set before startLoginProcess so a re-entrant call sees it; the Loading
            // status posted there keeps it true.
            mLoginIsRunning.set(true)
            // Acquire a partial wake lock
            val powerManager =
                ContextCompat.getSystemService(mVectorApplication, PowerManager::class.java)
            // The lock is partial, so the CPU stays on while the screen may turn off; acquire with
            // a timeout releases it after WAKE_LOCK_TIMEOUT_MILLIS at the latest.
            val wakeLock = powerManager?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_LOCK_TAG)

            // Acquire the wake lock with a timeout
            wakeLock?.acquire(WAKE_LOCK_TIMEOUT_MILLIS)

            startLoginProcess()
        } else {
            updateStatus(loginState, Resource.Loading(true))
        }
    }

    @Synchronized
    fun startLogout(clearAllPreferences: Boolean) {
        // While a logout is running, later calls only re-post Loading(false).
        if (!mLogoutIsRunning.get()) {
            // When not logged in, Success(false) is posted and no cleanup runs.
            if (!mAuthenticationService.isLoggedIn()) {
                updateStatus(logoutState, Resource.Success(false))
                return
            }

            // Loading(false) sets the logout flag through updateStatus, which blocks overlapping
            // logouts.
            updateStatus(logoutState, Resource.Loading(false))
            try {
                clearNotifications()
                doCleanUp(clearAllPreferences)
            } catch (ex: Exception) {
                // Catches only synchronous failures; errors after doCleanUp's launch are not
                // reported here.
                updateStatus(logoutState, Resource.Error(ex))
            }
        } else {
            updateStatus(logoutState, Resource.Loading(false))
        }

    }


    companion object {
        private const val WAKE_LOCK_TAG = "ALDATIA:ChatAuthVM"
        /**
         * 60_000 ms is one minute of held wake lock per login start.
         */
        private const val WAKE_LOCK_TIMEOUT_MILLIS = 60_000L

    }
}
