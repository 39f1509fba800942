package im.vector.app.features.home.room.detail

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Room timeline and composer (issue 19, job 3): the room screen shows the team's message that came through sync,
 * and what the participant types in its composer reaches the team.
 */
@RunWith(RobolectricTestRunner::class)
class RoomTimelineTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    /** The texts the room screen's timeline shows. */
    private fun bodies(fragment: RoomDetailFragment): List<String> {
        val timeline = fragment.requireView().findViewById<RecyclerView>(R.id.timeline)
        timeline.measure(0, 0)
        timeline.layout(0, 0, 1080, 1920)
        return texts(timeline)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView  -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else         -> emptyList()
    }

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
}
