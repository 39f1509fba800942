package im.vector.app.features.createdirect

import android.view.ViewGroup
import android.widget.EditText
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.ChatSessions
import im.vector.app.VectorApplication
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.settings.GeneralSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * A direct room with the study team: from the chat home's new direct chat button, the team's
 * user id picked in the user list opens a new direct room that invites the team, and the user's m.direct account
 * data names it; once sync has brought that back, the team's QR code opens the same room again. The user's own
 * code opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CreateDirectRoomTest {

    private val chat = ChatSignIn("ana")
    private val server = chat.server
    private val session = chat.session

    @After
    fun stop() = chat.stop()

    @Test
    fun teamsCodeOpensOneDirectRoom() {
        val teamId = ChatAccounts.Team(server).userId
        val component = VectorApplication.getVectorApplication().vectorComponent
        val activity = ChatSessions.openFromChatHome(CreateDirectRoomActivity::class.java, R.id.fabOne, R.id.fabTwo)
        activity.findViewById<EditText>(R.id.userListSearch).setText(teamId)
        await { GeneralSettings.find(activity.findViewById(R.id.userListRecyclerView), teamId) != null }
        GeneralSettings.tapRow(activity.findViewById(R.id.userListRecyclerView), teamId)
        await { activity.findViewById<ViewGroup>(R.id.chipGroup).childCount == 1 }
        shadowOf(activity).clickMenuItem(R.id.action_create_direct_room)
        await { activity.isFinishing }
        val roomId = shadowOf(activity).nextStartedActivity.getParcelableExtra<RoomDetailArgs>(Mavericks.KEY_ARG)!!.roomId
        assertEquals("invite", ChatAccounts.membership(server, roomId, teamId))
        assertEquals(roomId, ChatAccounts.accountData(server, session.myUserId, null, "m.direct").getAsJsonArray(teamId)[0].asString)

        await { session.getRoom(roomId)?.roomSummary()?.isDirect == true }
        val again = CreateDirectRoomViewModel(CreateDirectRoomViewState(), component.rawService(), session)
        again.handle(CreateDirectRoomAction.QrScannedAction("https://matrix.to/#/$teamId"))
        await { withState(again) { it.createAndInviteState } is Success }
        assertEquals(roomId, withState(again) { it.createAndInviteState }())
        assertEquals(1, ChatAccounts.roomCount(server))

        val events = mutableListOf<CreateDirectRoomViewEvents>()
        CoroutineScope(Dispatchers.Unconfined).launch { again.viewEvents.collect { events.add(it) } }
        again.handle(CreateDirectRoomAction.QrScannedAction(session.myUserId))
        await { events.isNotEmpty() }
        assertEquals(listOf(CreateDirectRoomViewEvents.DmSelf), events)
    }
}
