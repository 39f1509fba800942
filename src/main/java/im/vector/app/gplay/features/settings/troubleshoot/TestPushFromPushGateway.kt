package im.vector.app.gplay.features.settings.troubleshoot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.aldatia.base_app.BuildConfig
import com.aldatia.base_app.R
import com.aldatia.base_app.server_comm.ListenerService
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.pushers.PushersManager
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.troubleshoot.TroubleshootTest
import im.vector.app.push.fcm.FcmHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Checks the push loop: the gateway the pushers point at is asked to push a test event to this device's
 * FCM token (stored by [TestFirebaseToken]), as the homeserver would, and the test waits for
 * [ListenerService] to receive it ([ListenerService.PUSH_ACTION]). It fails when the gateway rejects the
 * token or no push arrives in time.
 */
class TestPushFromPushGateway(
        private val context: AppCompatActivity,
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val pushersManager: PushersManager,
        private val activeSessionHolder: ActiveSessionHolder
) : TroubleshootTest(R.string.settings_troubleshoot_test_push_loop_title) {

    private var pushReceiver: BroadcastReceiver? = null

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
        description = null
        val gatewayUrl = pushersManager.gatewayUrl()
        val receiver = listenForPush(gatewayUrl)
        context.lifecycleScope.launch {
            runCatching { session.pushersService().testPush(gatewayUrl, BuildConfig.APPLICATION_ID, token, TEST_EVENT_ID) }.fold(
                    { accepted ->
                        if (!accepted) {
                            finish(TestStatus.FAILED, stringProvider.getString(R.string.settings_troubleshoot_test_push_loop_failed, gatewayUrl))
                            return@fold
                        }
                        try {
                            delay(PUSH_TIMEOUT_MS)
                        } catch (e: CancellationException) {
                            if (pushReceiver === receiver) {
                                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
                                pushReceiver = null
                            }
                            throw e
                        }
                        if (pushReceiver === receiver) {
                            finish(TestStatus.FAILED, stringProvider.getString(R.string.settings_troubleshoot_test_push_loop_timeout, gatewayUrl))
                        }
                    },
                    { failure -> finish(TestStatus.FAILED, errorFormatter.toHumanReadable(failure)) }
            )
        }
    }

    private fun listenForPush(gatewayUrl: String): BroadcastReceiver {
        pushReceiver?.let { LocalBroadcastManager.getInstance(context).unregisterReceiver(it) }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                finish(TestStatus.SUCCESS, stringProvider.getString(R.string.settings_troubleshoot_test_push_loop_success, gatewayUrl))
            }
        }
        pushReceiver = receiver
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(ListenerService.PUSH_ACTION))
        return receiver
    }

    private fun finish(result: TestStatus, text: String) {
        pushReceiver?.let { LocalBroadcastManager.getInstance(context).unregisterReceiver(it) }
        pushReceiver = null
        description = text
        status = result
    }

    companion object {
        /** The event id of the test push, which [ListenerService] answers with [ListenerService.PUSH_ACTION]. */
        const val TEST_EVENT_ID = "\$THIS_IS_A_FAKE_EVENT_ID"
        private const val PUSH_TIMEOUT_MS = 15_000L
    }
}
