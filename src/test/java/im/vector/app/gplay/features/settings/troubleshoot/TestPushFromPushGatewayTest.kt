package im.vector.app.gplay.features.settings.troubleshoot

import androidx.activity.result.contract.ActivityResultContracts
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.ChatSessions
import im.vector.app.VectorApplication
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.troubleshoot.TroubleshootTest
import im.vector.app.push.fcm.FcmHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/**
 * Notification troubleshoot, push gateway check (issue 20, job 3): with the device's FCM token registered as the
 * account's pusher, the gateway the pusher points at (the stand-in's) accepts a test push for it; a token no pusher
 * names is refused.
 */
@RunWith(RobolectricTestRunner::class)
class TestPushFromPushGatewayTest {

    private lateinit var server: StandInServer
    private val component get() = VectorApplication.getVectorApplication().vectorComponent

    @Before
    fun startServer() {
        server = StandInServer.start(0)
    }

    @After
    fun stop() {
        ChatSessions.signOut()
        server.stop()
    }

    @Test
    fun gatewayPushesToTheRegisteredToken() {
        val session = ChatSessions.loggedIn(server, "pia")
        val app = RuntimeEnvironment.getApplication()
        component.pusherManager().registerPusherWithFcmKey("fcm-pia")
        await { runBlocking { session.pushersService().getPushers() }.any { it.pushkey == "fcm-pia" } }
        val activity = Robolectric.buildActivity(VectorSettingsActivity::class.java,
                VectorSettingsActivity.getIntent(app, VectorSettingsActivity.EXTRA_DIRECT_ACCESS_GENERAL)).setup().get()
        val launcher = activity.activityResultRegistry.register("troubleshoot", ActivityResultContracts.StartActivityForResult()) {}
        val test = TestPushFromPushGateway(activity, StringProvider(component.resources()), component.errorFormatter(),
                component.pusherManager(), component.activeSessionHolder())

        FcmHelper.storeFcmToken(app, "fcm-pia")
        test.perform(launcher)
        await { test.status != TroubleshootTest.TestStatus.RUNNING }
        assertEquals(TroubleshootTest.TestStatus.SUCCESS, test.status)
        assertEquals("The push gateway ${server.baseUrl()}_matrix/push/v1/notify sent a test push to this device.", test.description)

        FcmHelper.storeFcmToken(app, "fcm-unknown")
        test.perform(launcher)
        await { test.status != TroubleshootTest.TestStatus.RUNNING }
        assertEquals(TroubleshootTest.TestStatus.FAILED, test.status)
    }
}
