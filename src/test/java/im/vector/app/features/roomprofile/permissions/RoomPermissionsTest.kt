package im.vector.app.features.roomprofile.permissions

import com.airbnb.mvrx.withState
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.ChatSessions
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts
import standin.StandInServer

/**
 * Room permissions (issue 19, job 6): the room's owner changes who may invite on the permissions screen's view
 * model, which reads the new level back through sync.
 */
@RunWith(RobolectricTestRunner::class)
class RoomPermissionsTest {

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
    fun ownerChangesALevel() {
        val session = ChatSessions.loggedIn(server, "ana")
        val roomId = runBlocking { session.createRoom("Diary", null, false, null, false, emptyList()) }
        await { session.getRoom(roomId) != null }
        val viewModel = RoomPermissionsViewModel(RoomPermissionsViewState(roomId), session)
        await { withState(viewModel) { it.powerLevels() } != null }

        viewModel.handle(RoomPermissionsAction.SetPowerLevel("invite", 50))
        await { withState(viewModel) { it.powerLevels()?.invite } == 50 }
        assertEquals(50, withState(viewModel) { it.powerLevels()?.invite })
        assertEquals(50, ChatAccounts.state(server, roomId, "m.room.power_levels").get("invite").asInt)
    }
}
