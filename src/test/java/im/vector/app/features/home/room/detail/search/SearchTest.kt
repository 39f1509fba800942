package im.vector.app.features.home.room.detail.search

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Room search, opened from the room's menu: a word of a message sent earlier finds it, and only it. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    @Test
    fun aWordOfAnEarlierMessageFindsIt() {
        rooms.teamSays("Did you take the questionnaire?")
        rooms.teamSays("Good night")
        val room = rooms.openRoom().requireActivity()
        shadowOf(room).clickMenuItem(R.id.search)
        val activity = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        activity.findViewById<SearchView>(R.id.searchView).setQuery("questionnaire", true)
        val fragment = activity.supportFragmentManager.fragments.single()
        await { "Did you take the questionnaire?" in texts(fragment) }
        assertTrue(texts(fragment).toString(), texts(fragment).any { it == "Did you take the questionnaire?" })
        assertFalse(texts(fragment).any { "Good night" in it })
    }

    /** More results than a page: scrolling to the end of the list loads the next page, down to the earliest. */
    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        (1..25).forEach { rooms.teamSays("Diary note $it") }
        val room = rooms.openRoom().requireActivity()
        shadowOf(room).clickMenuItem(R.id.search)
        val activity = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        activity.findViewById<SearchView>(R.id.searchView).setQuery("diary", true)
        val fragment = activity.supportFragmentManager.fragments.single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        await { "Diary note 25" in texts(fragment) }
        await { list.scrollToPosition(list.adapter!!.itemCount - 1); "Diary note 1" in texts(fragment) }
        assertTrue(texts(fragment).toString(), "Diary note 1" in texts(fragment))
    }
}
