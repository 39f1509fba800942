package im.vector.app.features.settings.troubleshoot

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.VectorPreferences

/**
 * Checks that the chat's notifications are on for this device; the quick fix turns them on and
 * checks again.
 */
class TestDeviceSettings(
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider
) : TroubleshootTest(R.string.settings_troubleshoot_test_device_settings_title) {

    override fun perform(activityResultLauncher: ActivityResultLauncher<Intent>) {
        if (vectorPreferences.areNotificationEnabledForDevice()) {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_device_settings_success)
            quickFix = null
            status = TestStatus.SUCCESS
        } else {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_device_settings_failed)
            quickFix = object : TroubleshootQuickFix(R.string.settings_troubleshoot_test_device_settings_quickfix) {
                override fun doFix() {
                    vectorPreferences.setNotificationEnabledForDevice(true)
                    perform(activityResultLauncher)
                }
            }
            status = TestStatus.FAILED
        }
    }
}
