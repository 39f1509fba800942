package im.vector.app.features.invite

import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * The user directory: on the invite screen of a room of the participant's own, a search for the
 * study team's name finds the team in the homeserver's user directory (it shares no room with the participant);
 * picked there, the team is invited to the room.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFromUserDirectoryTest {

    private val chat = ChatSignIn("ana")
    private val server = chat.server
    private val session = chat.session

    @After
    fun stop() = chat.stop()

    @Test
    fun teamFoundInTheDirectoryIsInvited() {
        val team = ChatAccounts.Team(server)
        val teamName = team.call("GET", "profile/${team.userId}", null).get("displayname").asString
        val roomId = runBlocking { session.createRoom("Diary", null, false, null, false, emptyList()) }
        await { session.getRoom(roomId) != null }

        val invite = Robolectric.buildActivity(InviteUsersToRoomActivity::class.java,
                InviteUsersToRoomActivity.getIntent(RuntimeEnvironment.getApplication(), roomId)).setup().get()
        invite.findViewById<EditText>(R.id.userListSearch).setText(teamName.take(5))
        val list = invite.findViewById<RecyclerView>(R.id.userListRecyclerView)
        await { texts(list).contains(teamName) }
        val header = invite.getString(R.string.user_list_user_directory)
        assertEquals(listOf(header, teamName), texts(list).filter { it == header || it == teamName })
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(teamName) }.performClick()

        await { invite.findViewById<ViewGroup>(R.id.chipGroup).childCount == 1 }
        invite.onOptionsItemSelected(RoboMenuItem(R.id.action_invite_users_to_room))
        await { ChatAccounts.membership(server, roomId, team.userId) == "invite" }
        assertEquals("invite", ChatAccounts.membership(server, roomId, team.userId))
    }
}
