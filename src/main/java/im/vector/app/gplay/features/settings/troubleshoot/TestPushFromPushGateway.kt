package im.vector.app.gplay.features.settings.troubleshoot

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.aldatia.base_app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.pushers.PushersManager
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.troubleshoot.TroubleshootTest
import kotlinx.coroutines.launch

/**
 * Checks the push gateway side: the homeserver must list an http pusher of this application that
 * points at the configured gateway url. The SDK has no call that makes the gateway send a test push,
 * so the test stops at what the homeserver reports.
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
        status = TestStatus.RUNNING
        quickFix = null
        val gatewayUrl = stringProvider.getString(R.string.pusher_http_url)
        context.lifecycleScope.launch {
            runCatching { session.pushersService().getPushers() }.fold(
                    { pushers ->
                        if (pushers.any { it.kind == "http" && it.url == gatewayUrl }) {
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
}
