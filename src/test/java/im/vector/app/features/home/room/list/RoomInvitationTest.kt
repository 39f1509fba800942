package im.vector.app.features.home.room.list

import android.view.View
import android.widget.TextView
import com.aldatia.base_app.R
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.ChatSessions
import im.vector.app.features.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * Invitations (issue 19, job 2): the study team invites the participant to a room; the invitation shows
 * in the participant's room list on the chat home, and accepting it there joins the room on the homeserver;
 * rejecting it leaves the room and takes it off the list.
 */
@RunWith(RobolectricTestRunner::class)
class RoomInvitationTest {

    private val chat = ChatSignIn("ana")
    private val server = chat.server
    private val session = chat.session

    @After
    fun stop() = chat.stop()

    private lateinit var roomId: String

    /** The team invites the participant to its room; the chat home, once it shows the invitation's view [id]. */
    private fun invitedHome(id: Int): HomeActivity {
        val team = ChatSessions.otherSession(server, "team")
        roomId = runBlocking { team.createRoom("Study team", null, false, null, false, listOf(session.myUserId)) }
        await { session.getRoom(roomId)?.roomSummary()?.membership == Membership.INVITE }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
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
    }

    @Test
    fun rejectedInvitationLeavesTheList() {
        val home = invitedHome(R.id.roomInvitationRejectView)

        home.findViewById<View>(R.id.roomInvitationRejectView).performClick()
        await { ChatAccounts.membership(server, roomId, session.myUserId) == "leave" && home.findViewById<View>(R.id.roomNameView) == null }
        assertEquals("leave", ChatAccounts.membership(server, roomId, session.myUserId))
    }
}
