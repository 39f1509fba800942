package im.vector.app.features.home.room.list

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.HomeDetailFragment
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The chat home's room list (issue 19, job 2): a room's row shows its latest message and how many messages are
 * unread; the quick actions sheet a long click opens leaves the room once the user confirms it; the chat home closes with
 * rooms listed (issue 33, job 2).
 */
@RunWith(RobolectricTestRunner::class)
class RoomListTest {

    private lateinit var rooms: ChatRooms

    @Before
    fun start() {
        rooms = ChatRooms()
    }

    @After
    fun stop() {
        rooms.stop()
    }

    /** The chat home as the study home opens it; its room list once the rows show. */
    private fun roomList(): RoomListFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val detail = home.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as HomeDetailFragment
        await { detail.childFragmentManager.fragments.any { it is RoomListFragment && texts(it).contains("Study team") } }
        return detail.childFragmentManager.fragments.filterIsInstance<RoomListFragment>().single()
    }

    @Test
    fun rowShowsTheLatestMessageAndTheUnreadCount() {
        rooms.teamSays("When is the next survey?")
        rooms.teamSays("Tomorrow at nine")
        await { rooms.session.getRoom(rooms.roomId)?.roomSummary()?.notificationCount == 2 }

        val list = roomList()
        await { texts(list).any { it.contains("Tomorrow at nine") } }
        val row = texts(list)
        assertTrue(row.toString(), row.any { it.contains("Tomorrow at nine") })
        assertTrue(row.toString(), row.contains("2"))
    }

    @Test
    fun quickActionsLeaveTheRoom() {
        val list = roomList()
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.roomList)
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { it.hasOnLongClickListeners() }
        row.performLongClick()
        await { list.childFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS")?.view != null }
        val sheet = list.childFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS")!!
        val actions = sheet.requireView().findViewById<RecyclerView>(R.id.bottomSheetRecyclerView)
        texts(actions)
        val leave = (0 until actions.childCount).map { actions.getChildAt(it) }
                .last { texts(it).contains(list.getString(R.string.home_room_quick_action_leave)) }
        leave.performClick()

        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        await { standin.ChatAccounts.membership(rooms.server, rooms.roomId, rooms.session.myUserId) == "leave" }
        assertEquals("leave", standin.ChatAccounts.membership(rooms.server, rooms.roomId, rooms.session.myUserId))
    }

    @Test
    fun closingTheChatHomeWithRoomsListedThrowsNothing() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        await { texts(home.get().window.decorView).contains("Study team") }

        home.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.get().isDestroyed)
    }
}
