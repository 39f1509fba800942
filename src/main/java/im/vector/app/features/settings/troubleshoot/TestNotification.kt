package im.vector.app.features.settings.troubleshoot

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.notifications.NotificationUtils

/**
 * Posts a test notification the way the chat posts its own. The user judges whether it showed;
 * the test then removes it.
 */
class TestNotification(
        private val context: Context,
        private val notificationUtils: NotificationUtils,
        private val stringProvider: StringProvider
) : TroubleshootTest(R.string.settings_troubleshoot_test_notification_title) {

    override fun perform(activityResultLauncher: ActivityResultLauncher<Intent>) {
        val notification = notificationUtils.buildSummaryListNotification(
                listOf(stringProvider.getString(R.string.settings_troubleshoot_test_notification_notice)),
                1,
                true,
                System.currentTimeMillis()
        )
        notificationUtils.showNotificationMessage(NOTIFICATION_TAG, NOTIFICATION_ID, notification)
        description = stringProvider.getString(R.string.settings_troubleshoot_test_notification_notice)
        quickFix = object : TroubleshootQuickFix(R.string.settings_troubleshoot_test_notification_clear) {
            override fun doFix() {
                notificationUtils.cancelNotificationMessage(NOTIFICATION_TAG, NOTIFICATION_ID)
                quickFix = null
                description = stringProvider.getString(R.string.settings_troubleshoot_test_notification_notification_clicked)
                status = TestStatus.SUCCESS
            }
        }
        status = TestStatus.WAITING_FOR_USER
    }

    companion object {
        private const val NOTIFICATION_TAG = "DIAGNOSTIC"
        private const val NOTIFICATION_ID = 888
    }
}
