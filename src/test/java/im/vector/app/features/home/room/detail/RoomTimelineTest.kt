package im.vector.app.features.home.room.detail

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
 * event read, and a tap lists the readers; a tap on an answer of the team's poll sends the participant's vote, and the poll then shows the votes.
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
        val teamSync = rooms.teamSees()
        assertTrue(teamSync.toString(), teamSync.any { it.getAsJsonObject("content").get("body")?.asString == "Fine, thanks" })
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

    @Test
    fun aTapOnAnAnswerOfThePollVotesForIt() {
        val fragment = rooms.openRoom()
        val text = { value: String -> JsonObject().apply { addProperty("org.matrix.msc1767.text", value) } }
        val poll = rooms.team.call("PUT", "rooms/${rooms.roomId}/send/org.matrix.msc3381.poll.start/poll1", JsonObject().apply {
            add("org.matrix.msc3381.poll.start", JsonObject().apply {
                add("question", text("Coffee today?"))
                add("answers", JsonArray().apply {
                    add(text("Yes").apply { addProperty("id", "yes") })
                    add(text("No").apply { addProperty("id", "no") })
                })
            })
        }).get("event_id").asString
        val row = rooms.row(fragment, poll)
        assertTrue(texts(row).toString(), "Coffee today?" in texts(row))
        (0 until row.findViewById<ViewGroup>(R.id.optionsContainer).childCount).map { row.findViewById<ViewGroup>(R.id.optionsContainer).getChildAt(it) }
                .single { "No" in texts(it) }.performClick()
        val votes = { rooms.teamSees().filter { it.get("type").asString == "org.matrix.msc3381.poll.response" } }
        await { votes().isNotEmpty() }
        val vote = votes().single().getAsJsonObject("content")
        assertEquals("no", vote.getAsJsonObject("org.matrix.msc3381.poll.response").getAsJsonArray("answers")[0].asString)
        assertEquals(poll, vote.getAsJsonObject("m.relates_to").get("event_id").asString)
        await { "1 vote cast" in texts(rooms.row(fragment, poll)) }
        assertTrue(texts(rooms.row(fragment, poll)).toString(), texts(rooms.row(fragment, poll)).containsAll(listOf("No", "1 vote", "1 vote cast")))
    }
}
