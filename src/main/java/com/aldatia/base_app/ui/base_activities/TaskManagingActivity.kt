/*
 * Abstract base activity that ties account sign-out to chat logout and login navigation, shows
 * in-app notifications queued in preferences, starts the foreground service and reacts to task
 * manager status changes. A successful sign-out sets logoutPending, tears down TaskManager state
 * and starts chat logout. The chat logout result then reaches handleChatLogoutResult, which acts
 * only while that flag is set and ends in navigateToLogin. The notification receiver is registered
 * in onStart and unregistered in onStop, so broadcasts trigger dialogs only while the activity is
 * started. Subclasses must implement onDataCollectionStatusChanged, which is called on every
 * status change.
 */
package com.aldatia.base_app.ui.base_activities

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.data.data_models.AldatiaNotification
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.LifeCycleAwareTaskManagerListener
import com.aldatia.base_app.task.SystemForegroundService
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.aldatia.base_app.tools.InAppNotificationManager
import com.aldatia.base_app.tools.LockScreenManager
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.HomeActivity
import com.aldatia.base_app.ui.account.login.LoginActivity
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.lockscreen.LockScreenActivity
import im.vector.app.VectorApplication
import java.util.regex.Pattern
import unnamed.ActivityCallbackHub
import unnamed.AnalyticsEvent
import unnamed.Resource

abstract class TaskManagingActivity: AldatiaBaseActivity() {
    /**
     * Set only after sign-out succeeds, and cleared once chat logout succeeds or fails, so chat
     * logout results that arrive at any other time never navigate to login.
     */
    var logoutPending = false


    /**
     * Re-reads the preference-backed queue on each broadcast, so it needs no intent extras.
     */
    val mInAppNotificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showInAppNotifications()
        }
    }

    /**
     * Passing true adds the account deletion extra, while false or null leaves it out. The
     * clear-task flags replace the whole back stack with LoginActivity, and the foreground service
     * is stopped first.
     */
    fun navigateToLogin(directly: Boolean?) {
        closeProgressDialog()
        stopService(Intent(this, SystemForegroundService::class.java))
        finish() // close this activity
        val loginIntent = Intent(this, LoginActivity::class.java)
        if (directly == true) {
            loginIntent.putExtra("extra_account_deletion_initiated", true)
        }
        loginIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(loginIntent)
    }

    open fun onStudyRegistrationResult(result: Resource<Any>) { }


    fun showInAppNotifications() {
        val inAppNotificationManager = InAppNotificationManager.getInstance()
        // Shows nothing unless the flag is set. After showing, all three keys are removed, so each
        // queued batch appears only once.
        if (inAppNotificationManager.preferences.getBoolean("sp_should_show_in_app_notification", false)) {
            var notifications: ArrayList<AldatiaNotification>
            try {
                // Split with java.lang.String.split semantics (trailing empty entries dropped)
                val titles = Pattern.compile(",")
                    .split(inAppNotificationManager.preferences.getString("sp_in_app_title", "")!!)
                // If descriptions has fewer entries than titles, the unmatched titles get an
                // empty description.
                val descriptions = Pattern.compile(",")
                    .split(inAppNotificationManager.preferences.getString("sp_in_app_desc", "")!!)
                notifications = ArrayList()
                // Titles and descriptions are paired by position. For example, titles "A,B" with
                // descriptions "x" give (A, x) and (B, ""), and extra descriptions beyond the
                // title count are ignored. An empty title string still splits into one empty
                // entry.
                for ((index, _) in titles.withIndex()) {
                    val title = titles[index]
                    val description = descriptions.getOrElse(index) { "" }
                    notifications.add(AldatiaNotification(title, description))
                }
            } catch (ex: Exception) {
                // Any exception, such as a missing string hitting the !! operator, yields an empty
                // list. The keys are still removed below.
                notifications = ArrayList()
            }

            // Each notification gets its own dialog under the same tag. Back presses and outside
            // touches are disabled, so only OK dismisses it.
            for (notification in notifications) {
                val fm = supportFragmentManager
                val builder = AldatiaDialogFragment.Builder(this@TaskManagingActivity).apply {
                    setInfoCaption(notification.description)
                    setInfoTitle(notification.title)
                    setCancellable(false)
                    setTouchOutsideCancellable(false)
                    setOkCaption(R.string.ok)
                }
                val dialog = builder.build()
                dialog.retainInstance = false
                dialog.show(fm, "in_app_notification")
            }
            inAppNotificationManager.preferences.edit()
                .remove("sp_should_show_in_app_notification")
                .remove("sp_in_app_title")
                .remove("sp_in_app_desc")
                .apply()
        }
    }

    /**
     * True for every status except UNKNOWN and LOADING.
     */
    fun isDataCollectionRunning(): Boolean {
        val status = TaskManager.status
        return status != DataCollectionStatus.UNKNOWN && status != DataCollectionStatus.LOADING
    }

    abstract fun onDataCollectionStatusChanged(status: DataCollectionStatus)

    /**
     * HomeActivity ignores these results. Both Success and Error clear the flag and go to login,
     * so a chat logout failure is only logged and never blocks leaving the account.
     */
    open fun handleChatLogoutResult(result: Resource<Boolean>) {
        // No need to handle result on home screen after logging out from chat client
        if (this !is HomeActivity) {
            if (logoutPending) {
                when (result) {
                    is Resource.Loading -> {
                        // We are waiting for direct chat client logout result
                        hideProgressDialog()
                    }
                    is Resource.Success -> {
                        closeProgressDialog()
                        logoutPending = false
                        navigateToLogin(false)
                    }
                    is Resource.Error -> {
                        closeProgressDialog()
                        logoutPending = false
                        val chatLogoutError = result.throwable
                        Audit.aldatiaLog.error("Chat logout failed: ${chatLogoutError?.message ?: ""}")
                        navigateToLogin(false)
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Before O the service is started at once. From O on, a runnable runs on the UI thread every
     * 200 ms and starts the service only when the first running process reports
     * IMPORTANCE_FOREGROUND or a lower value, which means more important. Until then it reposts
     * itself.
     */
    fun startSystemForegroundService() {
        val serviceIntent = Intent(this, SystemForegroundService::class.java)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(serviceIntent)
        } else {
            VectorApplication.runOnUIThread(object : Runnable {
                override fun run() {
                    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    var started = false
                    activityManager?.runningAppProcesses?.let { processes ->
                        if (processes[0].importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            startService(serviceIntent)
                            started = true
                        }
                    }
                    if (!started) {
                        VectorApplication.runOnUIThread(this, 200)
                    }
                }
            }, 200)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are bound to this activity's lifecycle, so they only deliver results while
        // it is active.
        mChatAuthorizationViewModel.logoutState.observe(this) { this.handleChatLogoutResult(it) }
        authenticationViewModel.signOutState.observe(this) { signOutResult: Resource<Unit> ->
            when (signOutResult) {
                is Resource.Loading -> {
                    hideProgressDialog()
                }
                is Resource.Success -> {
                    // The flag must be set before startLogout. Otherwise handleChatLogoutResult
                    // would drop the resulting chat logout result and never navigate.
                    logoutPending = true
                    TaskManager.getInstance().let {
                        it.tasks.clear()
                        it.useCaseProvider.onboardingCenter.clearAll()
                        it.stopAllTasks()
                        it.callback?.stop()
                    }
                    AnalyticsEvent.UserSignedOutEvent().also {
                        Audit.AldatiaLog.sendToAudit(it)
                    }
                    mChatAuthorizationViewModel.startLogout(true)
                }
                is Resource.Error -> {
                    // On failure the user stays on the current screen and logoutPending is
                    // unchanged.
                    closeProgressDialog()
                    val errorObject = signOutResult.throwable
                    Audit.aldatiaLog.error("Sign out failed: ${errorObject?.message ?: ""}")
                }
            }
        }
        studyViewModel.getRegisterInStudyState().observe(this) { this.onStudyRegistrationResult(it) }
        // On each status change, the lock screen is launched with callback code 2 if data
        // collection is running, a lock screen is required and no PIN is stored yet.
        // LockScreenActivity itself is excluded so it does not launch itself again. The status is
        // then forwarded to the subclass either way.
        LifeCycleAwareTaskManagerListener(lifecycle) { status ->
            // check and show lockscreen if needed
            if (isDataCollectionRunning() && LockScreenManager.getInstance().preferences.getBoolean("sp_is_lockscreen_required", false) && !LockScreenManager.getInstance().preferences.getString("sp_lockscreen_pin", "")!!.isNotEmpty() && this !is LockScreenActivity) {
                startActivityForResult.launch(
                    Intent(this, LockScreenActivity::class.java),
                    ActivityCallbackHub(this, 2) as AldatiaActivityResult.OnActivityResult<ActivityResult>
                )
            }
            onDataCollectionStatusChanged(status)
        }
    }

    override fun onStart() {
        super.onStart()
        Utils.registerLocalReceiver(mInAppNotificationReceiver, IntentFilter("com.aldatia.logger.action.in_app_notification"))
        // Called right after registering the receiver so that notifications queued while the
        // activity was stopped are shown now.
        showInAppNotifications()
    }

    override fun onStop() {
        super.onStop()
        Utils.unregisterLocalReceiver(mInAppNotificationReceiver)
    }

    companion object {
        const val DEFAULT_REASON = 0
        const val KEY_UPDATE_REASON = "TaskManagingService.Extra.update_reason"

        /**
         * When force is true the reload check is skipped. Otherwise the broadcast is sent only if
         * checkReloadNeeded reports a reload. A null reason leaves out the KEY_UPDATE_REASON
         * extra.
         */
        @JvmStatic fun requestStudyReload(force: Boolean, reason: Int?) {
            if (force || TaskManager.getInstance().checkReloadNeeded(0, false).reloadNeeded) {
                val intent = Intent("TaskManagingService.reload_studies")
                reason?.let { intent.putExtra(KEY_UPDATE_REASON, reason) }
                Utils.broadcastIntent(intent)
            }
        }
    }
}
