package im.vector.app.features.home.room.breadcrumbs

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import com.aldatia.base_app.R
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.HomeDetailFragment
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.home.room.list.RoomListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ChatAccounts

/**
 * Breadcrumbs: a room opened from the chat home goes first in the account's
 * im.vector.setting.breadcrumbs on the homeserver; the next room's screen shows it in its breadcrumbs strip, and a
 * click on it opens that room in place of the one shown.
 */
@RunWith(RobolectricTestRunner::class)
class BreadcrumbsTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    /** Opens the chat home and clicks the room list's row of [name]; the room screen the click started. */
    private fun openFromChatHome(name: String): RoomDetailActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val detail = home.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as HomeDetailFragment
        val list = { detail.childFragmentManager.fragments.filterIsInstance<RoomListFragment>().singleOrNull() }
        await { list()?.let { name in texts(it) } == true }
        val recycler = list()!!.requireView().findViewById<RecyclerView>(R.id.roomList)
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { name in texts(it) }.performClick()
        await { shadowOf(home).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(RoomDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun recentRooms() = ChatAccounts.accountData(rooms.server, rooms.session.myUserId, null, "im.vector.setting.breadcrumbs")
            ?.getAsJsonArray("recent_rooms")?.map { it.asString }

    @Test
    fun stripOfTheNextRoomOpensTheRoomVisitedBefore() {
        val otherRoomId = rooms.teamInvites { addProperty("name", "Diary help") }
        rooms.join(otherRoomId)

        openFromChatHome("Study team")
        await { recentRooms() == listOf(rooms.roomId) }
        val room = openFromChatHome("Diary help")
        await { recentRooms() == listOf(otherRoomId, rooms.roomId) }
        assertEquals(listOf(otherRoomId, rooms.roomId), recentRooms())

        val strip = room.supportFragmentManager.findFragmentById(R.id.breadcrumbsFragmentContainer)!!
                .requireView().findViewById<RecyclerView>(R.id.genericRecyclerView)
        await { texts(strip); strip.childCount == 1 }
        assertEquals(1, strip.childCount)
        strip.getChildAt(0).performClick()
        val started = shadowOf(room).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, started.component?.className)
        assertEquals(rooms.roomId, started.getParcelableExtra<RoomDetailArgs>(Mavericks.KEY_ARG)?.roomId)
        assertTrue(room.isFinishing)
    }
}
