package im.vector.app.push.fcm

import androidx.fragment.app.Fragment
import im.vector.app.features.settings.troubleshoot.NotificationTroubleshootTestManager
import im.vector.app.features.settings.troubleshoot.TestAccountSettings
import im.vector.app.features.settings.troubleshoot.TestDeviceSettings
import im.vector.app.features.settings.troubleshoot.TestNotification
import im.vector.app.features.settings.troubleshoot.TestPushRulesSettings
import im.vector.app.features.settings.troubleshoot.TestSystemSettings
import im.vector.app.gplay.features.settings.troubleshoot.TestFirebaseToken
import im.vector.app.gplay.features.settings.troubleshoot.TestPlayServices
import im.vector.app.gplay.features.settings.troubleshoot.TestPushFromPushGateway
import im.vector.app.gplay.features.settings.troubleshoot.TestTokenRegistration

/**
 * Puts the notification checks of the FCM build in the order they depend on each other: system
 * and account settings first, then Play Services, the FCM token and its registration, the push
 * gateway, and last a local notification.
 */
class NotificationTroubleshootTestManagerFactory(
        private val testSystemSettings: TestSystemSettings,
        private val testAccountSettings: TestAccountSettings,
        private val testDeviceSettings: TestDeviceSettings,
        private val testBingRulesSettings: TestPushRulesSettings,
        private val testPlayServices: TestPlayServices,
        private val testFirebaseToken: TestFirebaseToken,
        private val testTokenRegistration: TestTokenRegistration,
        private val testPushFromPushGateway: TestPushFromPushGateway,
        private val testNotification: TestNotification
) {

    fun create(fragment: Fragment): NotificationTroubleshootTestManager {
        return NotificationTroubleshootTestManager(fragment).apply {
            addTest(testSystemSettings)
            addTest(testAccountSettings)
            addTest(testDeviceSettings)
            addTest(testBingRulesSettings)
            addTest(testPlayServices)
            addTest(testFirebaseToken)
            addTest(testTokenRegistration)
            addTest(testPushFromPushGateway)
            addTest(testNotification)
        }
    }
}
