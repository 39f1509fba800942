package im.vector.app.features.home.room.list

import com.aldatia.base_app.StoredStudies.await
import im.vector.app.ChatSessions
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts
import standin.StandInServer

/**
 * Invitations (issue 19, job 2): the study team invites the participant to a room; the invitation shows
 * in the participant's room list, and accepting it there joins the room on the homeserver; rejecting it leaves the
 * room and takes it off the list.
 */
@RunWith(RobolectricTestRunner::class)
class RoomInvitationTest {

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
    fun acceptedInvitationJoinsTheRoom() {
        val session = ChatSessions.loggedIn(server, "ana")
        val team = ChatSessions.otherSession(server, "team")
        val roomId = runBlocking { team.createRoom("Study team", null, false, null, false, listOf(session.myUserId)) }

        val viewModel = RoomListViewModel(RoomListViewState(), session)
        await {
            viewModel.handle(RoomListAction.Refresh)
            com.airbnb.mvrx.withState(viewModel) { it.asyncRooms() }.orEmpty().any { it.roomId == roomId }
        }
        val invite = com.airbnb.mvrx.withState(viewModel) { it.asyncRooms() }!!.first { it.roomId == roomId }
        assertEquals(Membership.INVITE, invite.membership)

        viewModel.handle(RoomListAction.AcceptInvitation(invite))
        await { ChatAccounts.membership(server, roomId, session.myUserId) == "join" }
        assertEquals("join", ChatAccounts.membership(server, roomId, session.myUserId))
    }

    @Test
    fun rejectedInvitationLeavesTheList() {
        val session = ChatSessions.loggedIn(server, "ana")
        val team = ChatSessions.otherSession(server, "team")
        val roomId = runBlocking { team.createRoom("Study team", null, false, null, false, listOf(session.myUserId)) }

        val viewModel = RoomListViewModel(RoomListViewState(), session)
        await {
            viewModel.handle(RoomListAction.Refresh)
            com.airbnb.mvrx.withState(viewModel) { it.asyncRooms() }.orEmpty().any { it.roomId == roomId }
        }
        val invite = com.airbnb.mvrx.withState(viewModel) { it.asyncRooms() }!!.first { it.roomId == roomId }

        viewModel.handle(RoomListAction.RejectInvitation(invite))
        await {
            viewModel.handle(RoomListAction.Refresh)
            ChatAccounts.membership(server, roomId, session.myUserId) == "leave" && com.airbnb.mvrx.withState(viewModel) { it.sections }.isEmpty()
        }
        assertEquals("leave", ChatAccounts.membership(server, roomId, session.myUserId))
        assertEquals(emptyList<Any>(), com.airbnb.mvrx.withState(viewModel) { it.sections })
    }
}
