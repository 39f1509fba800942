package im.vector.app.features.home.room.detail

import android.widget.EditText
import com.aldatia.base_app.R
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Autocompletion in the room's composer: '@' offers the room's members, '/' the commands. */
@RunWith(RobolectricTestRunner::class)
class AutoCompleterTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    /** Types [text] into the composer; returns what the popup then shows. */
    private fun type(composer: EditText, text: String): List<String> {
        composer.setText(text)
        composer.setSelection(text.length)
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.let { texts(it) }.orEmpty() }
        await { popup().isNotEmpty() }
        return popup()
    }

    @Test
    fun membersAndCommandsAreOffered() {
        val composer = rooms.openRoom().requireView().findViewById<EditText>(R.id.composerEditText)
        val members = type(composer, "@")
        assertTrue(members.toString(), members.any { rooms.team.userId in it })
        val commands = type(composer, "/rain")
        assertTrue(commands.toString(), commands.any { it.startsWith("/rainbow") })
    }
}
