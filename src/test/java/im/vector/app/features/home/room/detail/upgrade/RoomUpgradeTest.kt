package im.vector.app.features.home.room.detail.upgrade

import com.airbnb.mvrx.withState
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.ChatSessions
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ChatAccounts
import standin.StandInServer

/**
 * A room upgrade from the upgrade sheet (issue 19, job 3): the sheet's view model upgrades the room; the
 * homeserver's new room has the old one's name and the other member invited, the old room points to it. A
 * version the homeserver doesn't serve fails without a new room.
 */
@RunWith(RobolectricTestRunner::class)
class RoomUpgradeTest {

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
    fun upgradedRoomReplacesTheOldOne() {
        val session = ChatSessions.loggedIn(server, "ana")
        val team = ChatSessions.otherSession(server, "team")
        val roomId = runBlocking { session.createRoom("Diary", null, false, null, false, listOf(team.myUserId)) }
        runBlocking { team.joinRoom(roomId) }
        await { session.getRoom(roomId)?.roomSummary()?.memberIds?.contains(team.myUserId) == true }
        val task = UpgradeRoomViewModelTask(session, StringProvider(RuntimeEnvironment.getApplication().resources))

        val unknown = MigrateRoomViewModel(MigrateRoomViewState(roomId, "99"), session, task)
        unknown.handle(MigrateRoomAction.UpgradeRoom)
        await { withState(unknown) { it.upgradingStatus() } != null }
        assertTrue(withState(unknown) { it.upgradingStatus() } is UpgradeRoomViewModelTask.Result.ErrorFailure)
        assertEquals(1, ChatAccounts.roomCount(server))

        val viewModel = MigrateRoomViewModel(MigrateRoomViewState(roomId, "5"), session, task)
        viewModel.handle(MigrateRoomAction.UpgradeRoom)
        await { withState(viewModel) { it.upgradingStatus() } != null }
        val newId = (withState(viewModel) { it.upgradingStatus() } as UpgradeRoomViewModelTask.Result.Success).replacementRoomId
        assertEquals(newId, ChatAccounts.state(server, roomId, "m.room.tombstone").get("replacement_room").asString)
        assertEquals("Diary", ChatAccounts.state(server, newId, "m.room.name").get("name").asString)
        assertEquals("invite", ChatAccounts.membership(server, newId, team.myUserId))
    }
}
