package im.vector.app.features.home.room.detail.timeline.action

import com.google.gson.JsonObject
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The actions on a timeline event (issue 19, job 3): a reaction picked in the event's actions sheet reaches the
 * team, and the edit history sheet shows the team's message before and after its edit.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActionsTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    /** The reactions to [eventId] in the team's sync. */
    private fun teamSeesReactions(eventId: String) = rooms.team.call("GET", "sync", null).getAsJsonObject("rooms")
            .getAsJsonObject("join").getAsJsonObject(rooms.roomId).getAsJsonObject("timeline").getAsJsonArray("events")
            .map { it.asJsonObject }.filter { it.get("type").asString == "m.reaction" }
            .map { it.getAsJsonObject("content").getAsJsonObject("m.relates_to") }
            .filter { it.get("event_id").asString == eventId }.map { it.get("key").asString }

    @Test
    fun reactionReachesTheTeamAndTheEditHistoryShowsBothTexts() {
        val activity = rooms.openRoom().requireActivity()
        val eventId = rooms.teamSays("I slept 7 hours")

        val actions = MessageActionsBottomSheet.newInstance(rooms.roomId, eventId)
        actions.show(activity.supportFragmentManager, "actions")
        await { "I slept 7 hours" in texts(actions) }
        actions.didSelectMenuAction(MessageActionsEpoxyController.MessageAction.Reaction("👍"))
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
        val history = ViewEditHistoryBottomSheet.newInstance(rooms.roomId, eventId)
        history.show(activity.supportFragmentManager, "edits")
        await { texts(history).any { "8 hours" in it } }
        val shown = texts(history)
        assertTrue(shown.toString(), shown.any { "8 hours" in it } && shown.any { "7 hours" in it })
    }
}
