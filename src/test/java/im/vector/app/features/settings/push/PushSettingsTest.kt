package im.vector.app.features.settings.push

import com.aldatia.base_app.BuildConfig
import im.vector.app.ChatSessions
import im.vector.app.VectorApplication
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.settings.GeneralSettings
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.VectorSettingsAdvancedSettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * Push rules and pushers of the account, from the settings' advanced screen: the push rules screen
 * lists the rules the homeserver holds for the account, the push gateways screen the pusher the app registered.
 */
@RunWith(RobolectricTestRunner::class)
class PushSettingsTest {

    private lateinit var server: StandInServer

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
    fun pushRulesOfTheAccountAreListed() {
        val session = ChatSessions.loggedIn(server, "rue")
        ChatRooms.await { session.getPushRules().override.orEmpty().isNotEmpty() }
        val screen = GeneralSettings.open(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT,
                VectorSettingsAdvancedSettingsFragment::class.java, PushRulesFragment::class.java)
        ChatRooms.await { ChatRooms.texts(screen).contains(".m.rule.master") }
        assertTrue(ChatRooms.texts(screen).containsAll(listOf(".m.rule.master", ".m.rule.contains_user_name", ".m.rule.message")))
    }

    @Test
    fun registeredPusherIsListed() {
        val session = ChatSessions.loggedIn(server, "pat")
        VectorApplication.getVectorApplication().vectorComponent.pusherManager().registerPusherWithFcmKey("fcm-pat")
        ChatRooms.await { runBlocking { session.pushersService().getPushers() }.isNotEmpty() }
        val screen = GeneralSettings.open(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT,
                VectorSettingsAdvancedSettingsFragment::class.java, PushGatewaysFragment::class.java)
        ChatRooms.await { ChatRooms.texts(screen).contains("fcm-pat") }
        assertTrue(ChatRooms.texts(screen).containsAll(listOf(BuildConfig.APPLICATION_ID, "fcm-pat")))
    }
}
