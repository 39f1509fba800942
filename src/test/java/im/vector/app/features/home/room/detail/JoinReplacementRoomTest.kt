package im.vector.app.features.home.room.detail

import android.view.View
import android.widget.Button
import com.aldatia.base_app.R
import com.google.gson.JsonObject
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.core.ui.views.NotificationAreaView
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts

/**
 * The room that replaced an upgraded one: once the study team upgrades the room, the room screen
 * shows the notice in place of the composer; a tap on it offers the new room, and joining it reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class JoinReplacementRoomTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    @Test
    fun tombstoneNoticeJoinsTheNewRoom() {
        val newId = rooms.team.call("POST", "rooms/${rooms.roomId}/upgrade", JsonObject().apply { addProperty("new_version", "5") })
                .get("replacement_room").asString
        rooms.team.call("POST", "rooms/$newId/invite", JsonObject().apply { addProperty("user_id", rooms.session.myUserId) })
        await { rooms.session.getRoomStateEvents(rooms.roomId, setOf("m.room.tombstone")).isNotEmpty() }
        val fragment = rooms.openRoom()
        val notice = fragment.requireView().findViewById<NotificationAreaView>(R.id.notificationAreaView)
        await { notice.visibility == View.VISIBLE }

        notice.performClick()
        await { fragment.childFragmentManager.findFragmentByTag("JOIN_REPLACEMENT_ROOM")?.view != null }
        fragment.childFragmentManager.findFragmentByTag("JOIN_REPLACEMENT_ROOM")!!.requireView()
                .findViewById<ButtonStateView>(R.id.joinButton).findViewById<Button>(R.id.actionButton).performClick()
        await { ChatAccounts.membership(rooms.server, newId, rooms.session.myUserId) == "join" }
        assertEquals("join", ChatAccounts.membership(rooms.server, newId, rooms.session.myUserId))
    }
}
