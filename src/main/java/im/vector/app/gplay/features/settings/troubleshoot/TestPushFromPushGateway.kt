package im.vector.app.gplay.features.settings.troubleshoot

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.aldatia.base_app.BuildConfig
import com.aldatia.base_app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.pushers.PushersManager
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.troubleshoot.TroubleshootTest
import im.vector.app.push.fcm.FcmHelper
import kotlinx.coroutines.launch

/**
 * Checks the push gateway side: the gateway the pushers point at is asked to push a test event to this
 * device's FCM token (stored by [TestFirebaseToken]), as the homeserver would; it fails when the gateway
 * rejects the token.
 */
class TestPushFromPushGateway(
        private val context: AppCompatActivity,
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val pushersManager: PushersManager,
        private val activeSessionHolder: ActiveSessionHolder
) : TroubleshootTest(R.string.settings_troubleshoot_test_push_loop_title) {

    override fun perform(activityResultLauncher: ActivityResultLauncher<Intent>) {
        val session = activeSessionHolder.getSafeActiveSession() ?: run {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_token_registration_failed_no_session)
            status = TestStatus.FAILED
            return
        }
        val token = FcmHelper.getFcmToken(context) ?: run {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_fcm_failed_no_token)
            status = TestStatus.FAILED
            return
        }
        status = TestStatus.RUNNING
        quickFix = null
        val gatewayUrl = pushersManager.gatewayUrl()
        context.lifecycleScope.launch {
            runCatching { session.pushersService().testPush(gatewayUrl, BuildConfig.APPLICATION_ID, token, TEST_EVENT_ID) }.fold(
                    { accepted ->
                        if (accepted) {
                            description = stringProvider.getString(R.string.settings_troubleshoot_test_push_loop_success, gatewayUrl)
                            status = TestStatus.SUCCESS
                        } else {
                            description = stringProvider.getString(R.string.settings_troubleshoot_test_push_loop_failed, gatewayUrl)
                            status = TestStatus.FAILED
                        }
                    },
                    { failure ->
                        description = errorFormatter.toHumanReadable(failure)
                        status = TestStatus.FAILED
                    }
            )
        }
    }

    companion object {
        /** The event id of the test push: no event of any room has it. */
        const val TEST_EVENT_ID = "\$THIS_IS_A_TEST_PUSH"
    }
}
