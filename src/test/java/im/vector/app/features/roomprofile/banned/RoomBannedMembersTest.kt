package im.vector.app.features.roomprofile.banned

import com.airbnb.mvrx.withState
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.ChatSessions
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * Banned members: a user banned from the room shows on the banned members screen's view
 * model; unbanning them there leaves them out of the room on the homeserver, and the list empties through sync.
 */
@RunWith(RobolectricTestRunner::class)
class RoomBannedMembersTest {

    private val chat = ChatSignIn("ana")
    private val server = chat.server
    private val session = chat.session

    @After
    fun stop() = chat.stop()

    @Test
    fun bannedMemberIsUnbanned() {
        val team = ChatSessions.otherSession(server, "team")
        val roomId = runBlocking { session.createRoom("Diary", null, false, null, false, listOf(team.myUserId)) }
        runBlocking { team.joinRoom(roomId) }
        await { session.getRoom(roomId) != null }
        runBlocking { session.getRoom(roomId)!!.sendStateEvent("m.room.member", team.myUserId, mapOf("membership" to "ban")) }
        val viewModel = RoomBannedMemberListViewModel(RoomBannedMemberListViewState(roomId),
                StringProvider(RuntimeEnvironment.getApplication().resources), session)
        await { withState(viewModel) { it.bannedMemberSummaries() }.orEmpty().any { it.userId == team.myUserId } }

        viewModel.handle(RoomBannedMemberListAction.Unban(team.myUserId))
        await { withState(viewModel) { it.bannedMemberSummaries() }?.isEmpty() == true }
        assertEquals("leave", ChatAccounts.membership(server, roomId, team.myUserId))
    }
}
