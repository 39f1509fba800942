package im.vector.app.features.home.room.detail

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Room timeline and composer (issue 19, job 3): the room screen shows the team's message that came through sync,
 * and what the participant types in its composer reaches the team; the read receipts from sync show under the
 * event read, and a tap lists the readers.
 */
@RunWith(RobolectricTestRunner::class)
class RoomTimelineTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    private fun bodies(fragment: RoomDetailFragment) = texts(fragment.requireView().findViewById(R.id.timeline))

    @Test
    fun teamsMessageShowsAndTheComposersTextIsSent() {
        val fragment = rooms.openRoom()
        rooms.teamSays("How did you sleep?")
        await { "How did you sleep?" in bodies(fragment) }
        assertTrue(bodies(fragment).toString(), "How did you sleep?" in bodies(fragment))

        val composer = fragment.requireView().findViewById<EditText>(R.id.composerEditText)
        composer.setText("Fine, thanks")
        fragment.requireView().findViewById<View>(R.id.sendButton).performClick()
        await { "Fine, thanks" in bodies(fragment) }
        val teamSync = rooms.team.call("GET", "sync", null).getAsJsonObject("rooms").getAsJsonObject("join")
                .getAsJsonObject(rooms.roomId).getAsJsonObject("timeline").getAsJsonArray("events")
        assertTrue(teamSync.toString(), teamSync.any { it.asJsonObject.getAsJsonObject("content").get("body")?.asString == "Fine, thanks" })
        assertEquals("", composer.text.toString())
    }

    @Test
    fun teamsReadReceiptShowsUnderItsMessageAndListsTheTeam() {
        val fragment = rooms.openRoom()
        rooms.teamSays("Time for the survey")
        val timeline = fragment.requireView().findViewById<RecyclerView>(R.id.timeline)
        val receiptsRow = { (0 until timeline.childCount).map { timeline.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.receiptOne)?.isShown == true } }
        await { texts(timeline).isNotEmpty() && receiptsRow() != null }
        receiptsRow()!!.performClick()
        await { fragment.childFragmentManager.findFragmentByTag("DISPLAY_READ_RECEIPTS")?.let { "Study team" in texts(it) } == true }
        assertTrue("Study team" in texts(fragment.childFragmentManager.findFragmentByTag("DISPLAY_READ_RECEIPTS")!!))
    }
}
