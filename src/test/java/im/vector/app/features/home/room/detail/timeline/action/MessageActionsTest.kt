package im.vector.app.features.home.room.detail.timeline.action

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.aldatia.base_app.R
import com.google.gson.JsonObject
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.pick
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.home.room.detail.RoomDetailFragment
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet
import im.vector.app.features.settings.GeneralSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ChatAccounts

/**
 * The actions on a timeline event, from a long click on its row in the room screen: a reaction
 * reaches the team and the edit history shows the team's message before and after its edit; a reply and an edit
 * typed in the composer reach the team; a message is removed once the user confirms, and stays when the user does not;
 * a message reported with a reason reaches the homeserver.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActionsTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    /** The reactions to [eventId] in the team's sync. */
    private fun teamSeesReactions(eventId: String) = rooms.teamSees().filter { it.get("type").asString == "m.reaction" }
            .map { it.getAsJsonObject("content").getAsJsonObject("m.relates_to") }
            .filter { it.get("event_id").asString == eventId }.map { it.get("key").asString }

    /** The team's event with [body], once the team sees it. */
    private fun teamSeesBody(body: String): JsonObject {
        await { rooms.teamSees().any { it.getAsJsonObject("content").get("body")?.asString == body } }
        return rooms.teamSees().last { it.getAsJsonObject("content").get("body")?.asString == body }
    }

    /** Types [text] in the room screen's composer and sends it. */
    private fun send(fragment: RoomDetailFragment, text: String) {
        fragment.requireView().findViewById<EditText>(R.id.composerEditText).setText(text)
        fragment.requireView().findViewById<View>(R.id.sendButton).performClick()
    }

    @Test
    fun reactionReachesTheTeamAndTheEditHistoryShowsBothTexts() {
        val fragment = rooms.openRoom()
        val eventId = rooms.teamSays("I slept 7 hours")

        val actions = rooms.actionsOf(fragment, eventId)
        assertTrue(texts(actions).toString(), "I slept 7 hours" in texts(actions))
        pick(actions, "React with 👍")
        await { teamSeesReactions(eventId).isNotEmpty() }
        assertTrue(teamSeesReactions(eventId) == listOf("👍"))

        rooms.team.call("PUT", "rooms/${rooms.roomId}/send/m.room.message/edit1", JsonObject().apply {
            addProperty("msgtype", "m.text")
            addProperty("body", "* I slept 8 hours")
            add("m.new_content", JsonObject().apply {
                addProperty("msgtype", "m.text")
                addProperty("body", "I slept 8 hours")
            })
            add("m.relates_to", JsonObject().apply {
                addProperty("rel_type", "m.replace")
                addProperty("event_id", eventId)
            })
        })
        pick(actions, "Message edits")
        await { fragment.childFragmentManager.findFragmentByTag("DISPLAY_EDITS")?.let { history -> texts(history).any { "8 hours" in it } } == true }
        val shown = texts(fragment.childFragmentManager.findFragmentByTag("DISPLAY_EDITS") as ViewEditHistoryBottomSheet)
        assertTrue(shown.toString(), shown.any { "8 hours" in it } && shown.any { "7 hours" in it })
    }

    @Test
    fun replyAndEditTypedInTheComposerReachTheTeam() {
        val fragment = rooms.openRoom()
        val question = rooms.teamSays("How did you sleep?")
        pick(rooms.actionsOf(fragment, question), "Reply")
        send(fragment, "Badly")
        val reply = teamSeesBody("> <${rooms.team.userId}> How did you sleep?\n\nBadly")
        assertEquals(question, reply.getAsJsonObject("content").getAsJsonObject("m.relates_to")
                .getAsJsonObject("m.in_reply_to").get("event_id").asString)

        pick(rooms.actionsOf(fragment, reply.get("event_id").asString), "Edit")
        val composer = fragment.requireView().findViewById<EditText>(R.id.composerEditText)
        assertEquals(reply.getAsJsonObject("content").get("body").asString, composer.text.toString())
        send(fragment, "Well, after all")
        val edit = teamSeesBody("* Well, after all").getAsJsonObject("content")
        assertEquals("Well, after all", edit.getAsJsonObject("m.new_content").get("body").asString)
        assertEquals(reply.get("event_id").asString, edit.getAsJsonObject("m.relates_to").get("event_id").asString)
    }

    @Test
    fun removeTakesTheMessageAwayOnlyOnceConfirmed() {
        val fragment = rooms.openRoom()
        send(fragment, "Wrong room, sorry")
        val eventId = teamSeesBody("Wrong room, sorry").get("event_id").asString
        val redactions = { rooms.teamSees().filter { it.get("type").asString == "m.room.redaction" && it.get("redacts").asString == eventId } }

        pick(rooms.actionsOf(fragment, eventId), "Remove")
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Thread.sleep(500)
        assertTrue(redactions().isEmpty())

        pick(rooms.actionsOf(fragment, eventId), "Remove")
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { redactions().isNotEmpty() }
        assertEquals(1, redactions().size)
        assertEquals(0, rooms.teamSees().single { it.get("event_id").asString == eventId }.getAsJsonObject("content").size())
    }

    @Test
    fun reportedMessageReachesTheHomeserverWithItsReason() {
        val fragment = rooms.openRoom()
        val eventId = rooms.teamSays("Buy cheap pills here")
        pick(rooms.actionsOf(fragment, eventId), "Report content")
        shadowOf(Looper.getMainLooper()).idle()
        GeneralSettings.answerDialog("Spam")
        await { ChatAccounts.reports(rooms.server, rooms.roomId).isNotEmpty() }
        val report = ChatAccounts.reports(rooms.server, rooms.roomId).single()
        assertEquals(eventId, report.get("event_id").asString)
        assertEquals("Spam", report.get("reason").asString)
        assertEquals(rooms.session.myUserId, report.get("user_id").asString)
    }
}
