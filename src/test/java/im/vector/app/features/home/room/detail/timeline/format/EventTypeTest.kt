package im.vector.app.features.home.room.detail.timeline.format

import androidx.preference.PreferenceManager
import im.vector.app.ActiveSessionDataSource
import im.vector.app.EmojiCompatWrapper
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.roomprofile.permissions.RoleFormatter
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.events.model.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Which events get a notice: a poll has a row of its own, as a message has, so the room list (with fail-fast on,
 * which throws on a type the notice formatter has no notice for) writes no notice for a poll as the room's latest event.
 */
@RunWith(RobolectricTestRunner::class)
class EventTypeTest {

    @Test
    fun aPollIsNoNoticeAndTheRoomListWritesNoNoticeForIt() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(VectorPreferences.SETTINGS_DEVELOPER_MODE_FAIL_FAST_PREFERENCE_KEY, true).commit()
        val strings = StringProvider(app.resources)
        val noticeFormatter = NoticeEventFormatter(ActiveSessionDataSource(), RoomHistoryVisibilityFormatter(strings), RoleFormatter(strings),
                VectorPreferences(app), strings)
        val formatter = DisplayableEventFormatter(strings, ColorProvider(app), EmojiCompatWrapper(), noticeFormatter,
                { throw AssertionError("a poll has no HTML to render") })
        val poll = Event(EventType.POLL_START, "\$poll", mapOf(EventType.POLL_START to mapOf("question" to mapOf("body" to "Slept well?"))),
                senderId = "@bo:localhost")

        assertFalse(EventType.isNotice(EventType.POLL_START))
        assertEquals("", formatter.format(poll, "Bo", false, true).toString())
    }
}
