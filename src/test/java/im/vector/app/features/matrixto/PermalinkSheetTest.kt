package im.vector.app.features.matrixto

import android.text.Spanned
import android.widget.Button
import android.widget.TextView
import com.aldatia.base_app.R
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.features.home.ShortcutCreator
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.home.room.detail.RoomDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ChatAccounts
import unnamed.UrlClickableSpan

/**
 * The permalink sheet: the links to a user and to a room in a message of the room screen open
 * their cards; the user's card names the user, the room's card joins the room on the stand-in and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class PermalinkSheetTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    /** Taps [url] in the text of the timeline row of [eventId]; the sheet it opens, once it shows [shown]. */
    private fun tapLink(fragment: RoomDetailFragment, eventId: String, url: String, shown: String): MatrixToBottomSheet {
        val text = rooms.row(fragment, eventId).findViewById<TextView>(R.id.messageTextView)
        (text.text as Spanned).getSpans(0, text.text.length, UrlClickableSpan::class.java).single { it.url == url }.onClick(text)
        await { fragment.childFragmentManager.findFragmentByTag("MATRIX_TO")?.let { shown in texts(it) } == true }
        return fragment.childFragmentManager.findFragmentByTag("MATRIX_TO") as MatrixToBottomSheet
    }

    @Test
    fun userAndRoomLinksOpenTheirCards() {
        val diaryId = rooms.teamInvites { addProperty("name", "Sleep diary") }
        val fragment = rooms.openRoom()
        val userLink = "https://matrix.to/#/${rooms.team.userId}"
        val roomLink = "https://matrix.to/#/$diaryId"
        val eventId = rooms.teamSays("Ask $userLink or join $roomLink")

        tapLink(fragment, eventId, userLink, rooms.team.userId).dismiss()

        val roomCard = tapLink(fragment, eventId, roomLink, "Sleep diary")
        roomCard.requireView().findViewById<ButtonStateView>(R.id.matrixToCardMainButton).findViewById<Button>(R.id.actionButton).performClick()
        await { ChatAccounts.membership(rooms.server, diaryId, rooms.session.myUserId) == "join" && shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(diaryId, shadowOf(fragment.requireActivity()).nextStartedActivity.getStringExtra(ShortcutCreator.EXTRA_ROOM_ID))
        assertTrue(roomCard.isRemoving || !roomCard.isAdded)
    }
}
