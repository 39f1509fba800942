package im.vector.app.gplay.features.settings.troubleshoot

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.aldatia.base_app.R
import com.google.firebase.messaging.FirebaseMessaging
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.troubleshoot.TroubleshootTest
import im.vector.app.push.fcm.FcmHelper

/**
 * Checks that Firebase gives this device an FCM token; the token is stored for the pusher
 * registration. The test waits for Firebase's answer in RUNNING.
 */
class TestFirebaseToken(
        private val context: AppCompatActivity,
        private val stringProvider: StringProvider
) : TroubleshootTest(R.string.settings_troubleshoot_test_fcm_title) {

    override fun perform(activityResultLauncher: ActivityResultLauncher<Intent>) {
        status = TestStatus.RUNNING
        quickFix = null
        try {
            FirebaseMessaging.getInstance().token
                    .addOnSuccessListener(context) { token ->
                        if (token.isNullOrEmpty()) {
                            fail(stringProvider.getString(R.string.settings_troubleshoot_test_fcm_failed_no_token))
                        } else {
                            FcmHelper.storeFcmToken(context, token)
                            // Only the start of the token is shown: it is a secret of this device.
                            description = stringProvider.getString(R.string.settings_troubleshoot_test_fcm_success, token.take(8) + "…")
                            status = TestStatus.SUCCESS
                        }
                    }
                    .addOnFailureListener(context) { failure ->
                        fail(stringProvider.getString(R.string.settings_troubleshoot_test_fcm_failed, failure.localizedMessage ?: failure.javaClass.simpleName))
                    }
        } catch (failure: Throwable) {
            // Firebase throws at once when it is not set up in this process.
            fail(stringProvider.getString(R.string.settings_troubleshoot_test_fcm_failed, failure.localizedMessage ?: failure.javaClass.simpleName))
        }
    }

    private fun fail(message: String) {
        description = message
        status = TestStatus.FAILED
    }
}
