package im.vector.app.features.home.room.list

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import com.google.gson.JsonObject
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.HomeDetailFragment
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.settings.GeneralSettings
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.tags.TagsService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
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
import standin.ChatAccounts

/**
 * The chat home's room list: a room's row shows its latest message and how many messages are
 * unread; the quick actions sheet a long click opens tags the room (its buttons follow the tags) and leaves
 * the room once the user confirms it; the chat home closes with rooms listed. In an encrypted room the
 * row shows the latest message decrypted, and after the team's edit its new text, as the timeline does;
 * after a removal, the latest message the timeline shows as a row.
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

    /** The room opened from its row marks what it shows read: read marker and receipt, the count drops to 0. */
    @Test
    fun rowShowsTheLatestMessageAndTheUnreadCountOpeningTheRoomReadsThem() {
        rooms.teamSays("When is the next survey?")
        val latest = rooms.teamSays("Tomorrow at nine")
        await { rooms.session.getRoom(rooms.roomId)?.roomSummary()?.notificationCount == 2 }

        val list = roomList()
        await { texts(list).any { it.contains("Tomorrow at nine") } }
        val row = texts(list)
        assertTrue(row.toString(), row.any { it.contains("Tomorrow at nine") })
        assertTrue(row.toString(), row.contains("2"))

        GeneralSettings.tapRow(list.requireView(), "Study team")
        Robolectric.buildActivity(RoomDetailActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).setup()
        val badge = { texts(list).let { list.requireView().findViewById<View>(R.id.roomUnreadCounterBadgeView).visibility } }
        await { rooms.session.getRoom(rooms.roomId)?.roomSummary()?.notificationCount == 0 && badge() != View.VISIBLE }
        assertEquals(latest, ChatAccounts.accountData(rooms.server, rooms.session.myUserId, rooms.roomId, "m.fully_read")?.get("event_id")?.asString)
        assertEquals(0, rooms.session.getRoom(rooms.roomId)?.roomSummary()?.notificationCount)
        assertEquals(View.INVISIBLE, badge())
    }

    @Test
    fun rowShowsTheDecryptedLatestMessageAndAnEditsNewText() {
        val (team, roomId) = rooms.teamsEncryptedRoom("Private study")
        val message = runBlocking { team.getRoom(roomId)!!.sendTextMessage("Saturday counts") }
        val list = roomList()
        await { texts(list).any { it.endsWith("Saturday counts") } }

        runBlocking { team.getRoom(roomId)!!.editTextMessage(TimelineEvent(Event("m.room.message", message), 0), "Sunday counts too") }
        await { texts(list).any { it.endsWith("Sunday counts too") } }
        val rows = texts(list)
        assertTrue(rows.toString(), rows.none { "Encrypted" in it || "* " in it || "Saturday" in it })
    }

    /**
     * The participant removes a message, then the team edits one: the removal (a redaction, which has no row of its
     * own) comes just before the edit, and the row shows the edited message as the timeline does.
     */
    @Test
    fun rowShowsTheTimelinesLatestMessageAfterARemoval() {
        val room = rooms.session.getRoom(rooms.roomId)!!
        val mine = runBlocking { room.sendTextMessage("Not tonight") }
        val question = rooms.teamSays("Do you fill in the diary at nine?")
        runBlocking { room.redactEvent(Event("m.room.message", mine), null) }
        rooms.team.call("PUT", "rooms/${rooms.roomId}/send/m.room.message/${System.nanoTime()}", JsonObject().apply {
            addProperty("msgtype", "m.text")
            addProperty("body", "* Yes, I fill it in at ten")
            add("m.new_content", JsonObject().apply { addProperty("msgtype", "m.text"); addProperty("body", "Yes, I fill it in at ten") })
            add("m.relates_to", JsonObject().apply { addProperty("rel_type", "m.replace"); addProperty("event_id", question) })
        })
        val list = roomList()
        await { texts(list).any { it.endsWith("Yes, I fill it in at ten") } }
        assertTrue(texts(list).toString(), texts(list).any { it.endsWith("Yes, I fill it in at ten") })
    }

    /** The quick actions sheet a long click on the room's row opens. */
    private fun quickActions(list: RoomListFragment): Fragment {
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.roomList)
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { it.hasOnLongClickListeners() }
        row.performLongClick()
        await { list.childFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS")?.view != null }
        return list.childFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS")!!
    }

    /**
     * Favourite tags the room in the user's account data on the homeserver and the open sheet shows it selected once
     * the sync brought it back; favourite again takes the tag off, low priority tags it.
     */
    @Test
    fun quickActionsTagTheRoom() {
        val sheet = quickActions(roomList())
        fun tags() = ChatAccounts.accountData(rooms.server, rooms.session.myUserId, rooms.roomId, "m.tag")?.getAsJsonObject("tags")?.keySet()
        fun button(id: Int) = texts(sheet).let { sheet.requireView().findViewById<View>(id) }

        button(R.id.roomPreviewFavorite).performClick()
        await { button(R.id.roomPreviewFavorite).isSelected }
        assertTrue(button(R.id.roomPreviewFavorite).isSelected)
        assertEquals(setOf(TagsService.ROOM_TAG_FAVOURITE), tags())

        button(R.id.roomPreviewFavorite).performClick()
        button(R.id.roomPreviewLowPriority).performClick()
        await { button(R.id.roomPreviewLowPriority).isSelected && !button(R.id.roomPreviewFavorite).isSelected }
        assertTrue(button(R.id.roomPreviewLowPriority).isSelected && !button(R.id.roomPreviewFavorite).isSelected)
        assertEquals(setOf(TagsService.ROOM_TAG_LOW_PRIORITY), tags())
    }

    @Test
    fun quickActionsLeaveTheRoom() {
        val list = roomList()
        val sheet = quickActions(list)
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
