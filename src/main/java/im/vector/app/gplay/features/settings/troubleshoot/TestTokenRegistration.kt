package im.vector.app.gplay.features.settings.troubleshoot

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.aldatia.base_app.R
import com.google.firebase.messaging.FirebaseMessaging
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.pushers.PushersManager
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.troubleshoot.TroubleshootTest
import kotlinx.coroutines.launch

/**
 * Checks that the homeserver has a pusher for this device's FCM token; the quick fix registers the
 * token again.
 */
class TestTokenRegistration(
        private val context: AppCompatActivity,
        private val stringProvider: StringProvider,
        private val pushersManager: PushersManager,
        private val activeSessionHolder: ActiveSessionHolder
) : TroubleshootTest(R.string.settings_troubleshoot_test_token_registration_title) {

    override fun perform(activityResultLauncher: ActivityResultLauncher<Intent>) {
        val session = activeSessionHolder.getSafeActiveSession() ?: run {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_token_registration_failed_no_session)
            status = TestStatus.FAILED
            return
        }
        status = TestStatus.RUNNING
        quickFix = null
        try {
            FirebaseMessaging.getInstance().token
                    .addOnSuccessListener(context) { token ->
                        if (token.isNullOrEmpty()) {
                            description = stringProvider.getString(R.string.settings_troubleshoot_test_fcm_failed_no_token)
                            status = TestStatus.FAILED
                            return@addOnSuccessListener
                        }
                        context.lifecycleScope.launch {
                            val pushers = runCatching { session.pushersService().getPushers() }
                            pushers.fold(
                                    { list -> checkRegistration(list.any { it.pushkey == token }, token, activityResultLauncher) },
                                    { failure ->
                                        description = stringProvider.getString(R.string.settings_troubleshoot_test_token_registration_failed_request,
                                                failure.localizedMessage ?: failure.javaClass.simpleName)
                                        status = TestStatus.FAILED
                                    }
                            )
                        }
                    }
                    .addOnFailureListener(context) { failure ->
                        description = stringProvider.getString(R.string.settings_troubleshoot_test_fcm_failed, failure.localizedMessage ?: failure.javaClass.simpleName)
                        status = TestStatus.FAILED
                    }
        } catch (failure: Throwable) {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_fcm_failed, failure.localizedMessage ?: failure.javaClass.simpleName)
            status = TestStatus.FAILED
        }
    }

    private fun checkRegistration(registered: Boolean, token: String, activityResultLauncher: ActivityResultLauncher<Intent>) {
        if (registered) {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_token_registration_success)
            status = TestStatus.SUCCESS
            return
        }
        description = stringProvider.getString(R.string.settings_troubleshoot_test_token_registration_failed)
        quickFix = object : TroubleshootQuickFix(R.string.settings_troubleshoot_test_token_registration_quick_fix) {
            override fun doFix() {
                // The registration runs in the background; the check is repeated when the user runs the tests again.
                pushersManager.registerPusherWithFcmKey(token)
                description = stringProvider.getString(R.string.settings_troubleshoot_test_token_registration_requested)
                quickFix = null
                status = TestStatus.WAITING_FOR_USER
            }
        }
        status = TestStatus.FAILED
    }
}
