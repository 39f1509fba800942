package im.vector.app.features.home.room.detail

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.HomeDetailFragment
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.home.room.list.RoomListFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Room timeline and composer: the room screen shows the team's message that came through sync,
 * and what the participant types in its composer reaches the team; the read receipts from sync show under the
 * event read, and a tap lists the readers; a tap on an answer of the team's poll sends the participant's vote, and the poll then shows the votes.
 * From the chat home's room list: the room screen shows the toolbar at the top, the timeline and the
 * composer at the bottom, and hides what the code shows only at times; the team's edit changes its message's text, its reply
 * shows without the quote of the replied message, and its removed message shows as deleted. The toolbar
 * holds the room's name, not the app's label.
 * The messages the team sent to an encrypted room while the app was in the background, more than one sync
 * brings, all show in order, decrypted, as the participant scrolls up.
 */
@RunWith(RobolectricTestRunner::class)
class RoomTimelineTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    private fun bodies(fragment: RoomDetailFragment) = texts(fragment.requireView().findViewById(R.id.timeline))

    /** Opens the room [name] as the participant does: a tap on its row in the chat home's room list. */
    private fun openFromChatHome(name: String = "Study team"): RoomDetailFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val detail = home.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as HomeDetailFragment
        val list = { detail.childFragmentManager.fragments.filterIsInstance<RoomListFragment>().single().requireView().findViewById<RecyclerView>(R.id.roomList) }
        await { detail.childFragmentManager.fragments.any { it is RoomListFragment && name in texts(it) } }
        (0 until list().childCount).map { list().getChildAt(it) }.first { name in texts(it) }.performClick()
        var intent: android.content.Intent? = null
        await { shadowOf(home).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(RoomDetailActivity::class.java, intent).setup().get()
                .supportFragmentManager.fragments.filterIsInstance<RoomDetailFragment>().single()
    }

    @Test
    fun roomScreenShowsTheToolbarAtTheTopTheTimelineAndTheComposerAtTheBottomOnly() {
        rooms.teamSays("Welcome to the study")
        val fragment = openFromChatHome()
        val toolbarTexts = { texts(fragment.requireView().findViewById<View>(R.id.roomToolbar)).filter { it.isNotEmpty() } }
        await { "Study team" in toolbarTexts() }
        assertEquals(listOf("Study team"), toolbarTexts())
        val root = fragment.requireActivity().window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val view = { id: Int -> fragment.requireView().findViewById<View>(id) }
        listOf(R.id.roomToolbar, R.id.roomToolbarTitleView, R.id.timeline, R.id.composerLayout, R.id.composerEditText)
                .forEach { assertTrue(view(it).resources.getResourceEntryName(it), view(it).isShown) }
        listOf(R.id.failedMessagesWarningView, R.id.invitationView, R.id.jumpToBottomViewButton, R.id.jumpToBottomViewUnreadCount,
                R.id.notificationAreaView, R.id.syncStateView, R.id.roomWidgetsBannerView, R.id.viewKonfetti, R.id.viewSnowfall)
                .forEach { assertFalse(view(it).resources.getResourceEntryName(it), view(it).isShown) }
        assertEquals(0, view(R.id.roomToolbar).top)
        val order = listOf(R.id.roomToolbar, R.id.timeline, R.id.composerLayout).map { view(it).top to view(it).bottom }
        assertTrue(order.toString(), order[0].second <= order[1].first && order[1].second <= order[2].first)
        assertEquals(fragment.requireView().height, view(R.id.composerLayout).bottom)
    }

    @Test
    fun messagesSentWhileTheAppWasAwayAllShowInOrderWhenScrollingUpInAnEncryptedRoom() {
        val (team, roomId) = rooms.teamsEncryptedRoom("Private study")
        val before = runBlocking { team.getRoom(roomId)!!.sendTextMessage("Before") }
        await { rooms.session.getRoom(roomId)?.roomSummary()?.latestEventId == before }
        val history = (1..30).map { "History %02d".format(it) }
        var last = ""
        rooms.whileAway { history.forEach { last = runBlocking { team.getRoom(roomId)!!.sendTextMessage(it) } } }
        // Back, the sync brings the latest of them.
        await { rooms.session.getRoom(roomId)?.roomSummary()?.latestEventId == last }

        val timeline = openFromChatHome("Private study").requireView().findViewById<RecyclerView>(R.id.timeline)
        val rows = { (0 until timeline.childCount).flatMap { texts(timeline.getChildAt(it)) } }
        // Up to the room's start, the team's creation of the room.
        await { timeline.scrollToPosition(timeline.adapter!!.itemCount - 1); rows().any { "created and configured the room" in it } }
        // The whole list laid out at once: its rows top to bottom are the latest last.
        timeline.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY))
        timeline.layout(0, 0, 1080, 50_000)
        assertEquals(listOf("Before") + history, rows().filter { it.startsWith("History") || it == "Before" }.reversed())
    }

    @Test
    fun teamsEditReplyAndRemovalShowAsMeant() {
        val question = rooms.teamSays("How did you sleep?")
        val wrong = rooms.teamSays("Wrong room, sorry")
        val fragment = openFromChatHome()
        val send = { txnId: String, content: JsonObject -> rooms.team.call("PUT", "rooms/${rooms.roomId}/send/m.room.message/$txnId", content) }
        val text = { body: String -> JsonObject().apply { addProperty("msgtype", "m.text"); addProperty("body", body) } }
        send("edit", text("* How did you sleep last night?").apply {
            add("m.new_content", text("How did you sleep last night?"))
            add("m.relates_to", JsonObject().apply { addProperty("rel_type", "m.replace"); addProperty("event_id", question) })
        })
        send("reply", text("> <${rooms.team.userId}> How did you sleep last night?\n\nPlease answer by noon").apply {
            add("m.relates_to", JsonObject().apply { add("m.in_reply_to", JsonObject().apply { addProperty("event_id", question) }) })
        })
        rooms.team.call("PUT", "rooms/${rooms.roomId}/redact/$wrong/redaction", JsonObject())
        await { "Please answer by noon" in bodies(fragment) && "Message deleted" in bodies(fragment) }
        val shown = bodies(fragment)
        assertTrue(shown.toString(), "How did you sleep last night?" in shown && "Message deleted" in shown)
        assertTrue(shown.toString(), shown.none { it == "How did you sleep?" || it.startsWith("* ") || it.startsWith(">") || "Wrong room" in it || "not shown" in it })
    }

    /** A formatted message whose font has an empty colour shows its text, uncoloured. */
    @Test
    fun teamsFormattedMessageWithAnEmptyColourShows() {
        val fragment = rooms.openRoom()
        rooms.team.call("PUT", "rooms/${rooms.roomId}/send/m.room.message/${System.nanoTime()}", JsonObject().apply {
            addProperty("msgtype", "m.text")
            addProperty("body", "Sleep well")
            addProperty("format", "org.matrix.custom.html")
            addProperty("formatted_body", "<font color=\"\">Sleep well</font>")
        })
        await { "Sleep well" in bodies(fragment) }
        assertTrue(bodies(fragment).toString(), "Sleep well" in bodies(fragment))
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
