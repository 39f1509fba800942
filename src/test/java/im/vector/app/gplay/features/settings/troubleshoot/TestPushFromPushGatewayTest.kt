package im.vector.app.gplay.features.settings.troubleshoot

import android.os.Looper
import android.os.SystemClock
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.aldatia.base_app.R
import com.aldatia.base_app.StoredStudies.await
import com.aldatia.base_app.server_comm.ListenerService
import com.google.firebase.messaging.RemoteMessage
import im.vector.app.VectorApplication
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.settings.GeneralSettings
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment
import im.vector.app.features.settings.notifications.VectorSettingsNotificationsTroubleshootFragment
import im.vector.app.features.settings.troubleshoot.TroubleshootTest
import im.vector.app.push.fcm.FcmHelper
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ChatSignIn

/**
 * Notification troubleshoot, push loop, on the troubleshoot screen opened from the chat home's drawer
 * (settings -> notifications -> troubleshoot): with the device's FCM token registered as the account's pusher, the
 * gateway the pusher points at (the stand-in's) pushes the test event to the token; once FCM hands it to the app's
 * messaging service the check succeeds. A token no pusher names is refused by the gateway.
 */
@RunWith(RobolectricTestRunner::class)
class TestPushFromPushGatewayTest {

    private lateinit var chat: ChatSignIn
    private val component get() = VectorApplication.getVectorApplication().vectorComponent

    @Before
    fun signIn() {
        chat = ChatSignIn("pia")
    }

    @After
    fun stop() = chat.stop()

    @Test
    fun testPushOfTheGatewayReachesTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        component.pusherManager().registerPusherWithFcmKey("fcm-pia")
        await { runBlocking { chat.session.pushersService().getPushers() }.any { it.pushkey == "fcm-pia" } }
        // The troubleshoot screen, from the chat home's drawer: settings -> notifications -> troubleshoot. Its run stops at
        // the FCM token check (Firebase is not set up in this host), so the push loop check runs on the screen's activity.
        val screen = GeneralSettings.open(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT,
                VectorSettingsNotificationPreferenceFragment::class.java, VectorSettingsNotificationsTroubleshootFragment::class.java)
        await { app.getString(R.string.settings_troubleshoot_test_push_loop_title) in ChatRooms.texts(screen) }
        val activity = screen.requireActivity() as AppCompatActivity
        val launcher = activity.activityResultRegistry.register("troubleshoot", ActivityResultContracts.StartActivityForResult()) {}
        val test = TestPushFromPushGateway(activity, StringProvider(component.resources()), component.errorFormatter(),
                component.pusherManager(), component.activeSessionHolder())

        FcmHelper.storeFcmToken(app, "fcm-pia")
        test.perform(launcher)
        val pushed = "Push gateway: event (\\S+) pushed to fcm-pia"
        await { chat.lastLogged(pushed) != null }
        // FCM hands the gateway's push to the app's messaging service.
        Robolectric.buildService(ListenerService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("fcm-pia").addData("event_id", chat.lastLogged(pushed)).build())
        await { test.status != TroubleshootTest.TestStatus.RUNNING }
        assertEquals(TroubleshootTest.TestStatus.SUCCESS, test.status)

        FcmHelper.storeFcmToken(app, "fcm-unknown")
        test.perform(launcher)
        await { test.status != TroubleshootTest.TestStatus.RUNNING }
        assertEquals("The push gateway ${chat.server.baseUrl()}_matrix/push/v1/notify refused the push key of this device.", test.description)
    }

    @Test
    fun pushArrivingAfterTheScreenClosedIsNoLongerListenedFor() {
        val app = RuntimeEnvironment.getApplication()
        component.pusherManager().registerPusherWithFcmKey("fcm-pia")
        await { runBlocking { chat.session.pushersService().getPushers() }.any { it.pushkey == "fcm-pia" } }
        val screen = Robolectric.buildActivity(VectorSettingsActivity::class.java, GeneralSettings.fromDrawer()).setup()
        val launcher = screen.get().activityResultRegistry.register("troubleshoot", ActivityResultContracts.StartActivityForResult()) {}
        val test = TestPushFromPushGateway(screen.get(), StringProvider(component.resources()), component.errorFormatter(),
                component.pusherManager(), component.activeSessionHolder())
        FcmHelper.storeFcmToken(app, "fcm-pia")
        test.perform(launcher)
        val pushed = "Push gateway: event (\\S+) pushed to fcm-pia"
        // Accepted by the gateway, the check waits for the push (its timeout is the main thread's latest task).
        await { shadowOf(Looper.getMainLooper()).lastScheduledTaskTime > Duration.ofMillis(SystemClock.uptimeMillis() + 10_000) }

        // The user leaves the screen while the check waits for the push; the push comes afterwards.
        screen.pause().stop().destroy()
        Robolectric.buildService(ListenerService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("fcm-pia").addData("event_id", chat.lastLogged(pushed)).build())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TroubleshootTest.TestStatus.RUNNING, test.status)
    }
}
