package im.vector.app.features.reactions

import android.os.Looper
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.pick
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The emoji picker, from the actions sheet of a message in the room screen: the emoji the search
 * finds and the user picks reaches the team as a reaction to that message.
 */
@RunWith(RobolectricTestRunner::class)
class EmojiReactionPickerTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    @Test
    fun pickedEmojiReachesTheTeamAsAReaction() {
        val fragment = rooms.openRoom()
        val eventId = rooms.teamSays("Pizza for the study team tonight")
        pick(rooms.actionsOf(fragment, eventId), "Pick a reaction")

        val room = shadowOf(fragment.requireActivity())
        val request = room.nextStartedActivityForResult.intent
        assertEquals(EmojiReactionPickerActivity::class.java.name, request.component!!.className)
        val picker = Robolectric.buildActivity(EmojiReactionPickerActivity::class.java, request).setup().get()
        picker.findViewById<SearchView>(R.id.emojiPickerSearch).setQuery("pizza", false)
        shadowOf(Looper.getMainLooper()).idle()
        val results = picker.supportFragmentManager.findFragmentById(R.id.emojiPickerContainer)!!.requireView().findViewById<RecyclerView>(R.id.genericRecyclerView)
        await { texts(results).any { "🍕" in it } }
        (0 until results.childCount).map { results.getChildAt(it) }.first { texts(it).any { "🍕" in it } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        room.receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        await { rooms.teamSees().any { it.get("type").asString == "m.reaction" } }
        val relation = rooms.teamSees().single { it.get("type").asString == "m.reaction" }.getAsJsonObject("content").getAsJsonObject("m.relates_to")
        assertEquals(eventId, relation.get("event_id").asString)
        assertEquals("🍕", relation.get("key").asString)
    }
}
