package im.vector.app.features

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import com.aldatia.base_app.features.chat.StudyFeaturesModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.utils.deleteAllFiles
import im.vector.app.features.home.ShortcutsHandler
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.ui.UiStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.Resource

/**
 * The chat's restart point: it runs what [MainActivityArgs] asks for (signing the chat session
 * out on this device) while a progress shows, then starts the app again from its launcher screen,
 * on a new task. When the homeserver could not be told, the user is told why before the restart;
 * the session is forgotten on this device either way.
 */
class MainActivity : AldatiaChatBaseActivity() {

    lateinit var notificationDrawerManager: NotificationDrawerManager
    lateinit var sessionHolder: ActiveSessionHolder
    lateinit var errorFormatter: ErrorFormatter
    lateinit var vectorPreferences: VectorPreferences
    lateinit var uiStateRepository: UiStateRepository
    lateinit var shortcutsHandler: ShortcutsHandler
    lateinit var popupAlertManager: PopupAlertManager

    private lateinit var args: MainActivityArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class injects only its own members; this screen's come with its own overload.
        mScreenComponent.inject(this)
        setContentView(R.layout.activity_main)
        args = MainActivityArgs(
                clearCredentials = intent.getBooleanExtra(EXTRA_CLEAR_CREDENTIALS, false),
                isAccountDeactivated = intent.getBooleanExtra(EXTRA_IS_ACCOUNT_DEACTIVATED, false)
        )
        if (args.clearCredentials) {
            signOut()
        } else {
            startNextActivityAndFinish()
        }
    }

    private fun signOut() {
        // What the session showed goes away at once; the rest waits for the sign out.
        popupAlertManager.cancelAll()
        notificationDrawerManager.clearAllEvents()
        shortcutsHandler.clearShortcuts()
        lifecycleScope.launch {
            val session = sessionHolder.getSafeActiveSession()
            val failure = try {
                // A deactivated account has no access token left to sign out at the homeserver.
                session?.signOut(!args.isAccountDeactivated)
                null
            } catch (throwable: Throwable) {
                Timber.w(throwable, "## sign out at the homeserver failed")
                throwable
            }
            // signOut forgets the credentials even when the homeserver could not be reached.
            sessionHolder.clearActiveSession()
            uiStateRepository.reset()
            withContext(Dispatchers.IO) {
                deleteAllFiles(cacheDir)
            }
            if (failure == null) {
                startNextActivityAndFinish()
            } else {
                showSignOutError(failure)
            }
        }
    }

    private fun showSignOutError(failure: Throwable) {
        if (isFinishing) return
        AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_error)
                .setMessage(errorFormatter.toHumanReadable(failure))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, which -> handleDialogClick(this, dialog, which) }
                .show()
    }

    private fun startNextActivityAndFinish() {
        val next = packageManager.getLaunchIntentForPackage(packageName)
        if (next != null) {
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(next)
        }
        finish()
    }

    // The restart screen shows nothing of the study user or of the study's features, and is no
    // chat screen that a study turning the chat off would close.
    override fun getUpdatedUserInfo(userInfoResourceInstance: Resource<UserInfoResponse>) = Unit

    override fun showProperUiForChatFeature(studiesChatFeaturesList: List<StudyFeaturesModel>) = Unit

    override fun isChatActivity(): Boolean = false

    override fun onBackButtonPressed() {
        // Leaving halfway would keep a half signed out app; the screen closes itself when done.
    }

    // No binding and no floating call views: a call ends with the session.
    override fun provideViewBinding(): ViewBinding? = null

    companion object {
        private const val EXTRA_CLEAR_CREDENTIALS = "EXTRA_CLEAR_CREDENTIALS"
        private const val EXTRA_IS_ACCOUNT_DEACTIVATED = "EXTRA_IS_ACCOUNT_DEACTIVATED"

        /**
         * Clears the back stack and opens the restart screen, which does what [args] asks and then
         * starts the app again.
         */
        @JvmStatic
        fun restartApp(activity: Activity, args: MainActivityArgs) {
            val intent = Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra(EXTRA_CLEAR_CREDENTIALS, args.clearCredentials)
                    .putExtra(EXTRA_IS_ACCOUNT_DEACTIVATED, args.isAccountDeactivated)
            activity.startActivity(intent)
        }

        /**
         * The button of the sign-out error dialog, shared with the click dispatchers: the app
         * restarts signed out.
         */
        @JvmStatic
        fun handleDialogClick(activity: MainActivity, dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
            dialog.dismiss()
            activity.startNextActivityAndFinish()
        }
    }
}
