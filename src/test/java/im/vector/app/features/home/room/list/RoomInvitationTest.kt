package im.vector.app.features.home.room.list

import android.view.View
import android.widget.TextView
import com.aldatia.base_app.R
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.ChatSessions
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.ChatRooms
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * Invitations: the study team invites the participant to a room; the invitation shows
 * in the participant's room list on the chat home, and accepting it there joins the room on the homeserver;
 * rejecting it leaves the room and takes it off the list. The list follows the sync while it shows:
 * the invitation comes in and the joined room's row shows the team's message and its unread count.
 */
@RunWith(RobolectricTestRunner::class)
class RoomInvitationTest {

    private val chat = ChatSignIn("ana")
    private val server = chat.server
    private val session = chat.session

    @After
    fun stop() = chat.stop()

    private lateinit var roomId: String
    private val team = ChatSessions.otherSession(server, "team")

    /** The chat home open, the team invites the participant to its room; the home, once it shows the invitation's view [id]. */
    private fun invitedHome(id: Int): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        roomId = runBlocking { team.createRoom("Study team", null, false, null, false, listOf(session.myUserId)) }
        await { home.findViewById<View>(id) != null }
        return home
    }

    @Test
    fun acceptedInvitationJoinsTheRoom() {
        val home = invitedHome(R.id.roomInvitationAcceptView)
        assertEquals("Study team", home.findViewById<TextView>(R.id.roomNameView).text.toString())

        home.findViewById<View>(R.id.roomInvitationAcceptView).performClick()
        await { ChatAccounts.membership(server, roomId, session.myUserId) == "join" }
        assertEquals("join", ChatAccounts.membership(server, roomId, session.myUserId))

        team.configureAndStart(home)
        await { team.getRoom(roomId) != null }
        runBlocking { team.getRoom(roomId)!!.sendTextMessage("Welcome") }
        val list = home.findViewById<View>(R.id.roomList)
        val row = { ChatRooms.texts(list).let { texts -> texts.any { it.endsWith(": Welcome") } && "1" in texts } }
        await { row() }
        assertTrue(ChatRooms.texts(list).toString(), row())
        assertFalse(home.findViewById<View>(R.id.roomInvitationAcceptView).isShown)
    }

    @Test
    fun rejectedInvitationLeavesTheList() {
        val home = invitedHome(R.id.roomInvitationRejectView)

        home.findViewById<View>(R.id.roomInvitationRejectView).performClick()
        await { ChatAccounts.membership(server, roomId, session.myUserId) == "leave" && home.findViewById<View>(R.id.roomNameView) == null }
        assertEquals("leave", ChatAccounts.membership(server, roomId, session.myUserId))
    }
}
